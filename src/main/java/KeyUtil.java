/*
 * Shared keyboard state, plus a table of key labels indexed by key id. keyDownMap is written by
 * Event only while no screen is open, and KeyboardHook clears it whenever a screen is open.
 * keyHeldMap is written by Event for every key event. The static block fills keys once, on first
 * use of the class, and isKeyDown and isKeyHeld read the two maps.
 */
import java.util.HashMap;

public class KeyUtil {

    /**
     * Values are only ever set to true or false. A key that has never been seen has no entry at
     * all.
     */
    public static HashMap<Integer, Boolean> keyDownMap = new HashMap<>();
    public static HashMap<Integer, Boolean> keyHeldMap = new HashMap<>();
    /**
     * Indexed by id. The highest id registered below is 346, which fits in 400 slots. Ids that
     * were never registered hold null.
     */
    public final static ComponentSpec[] keys = new ComponentSpec[400];

    static {
        // Runs once, when the class is first initialised, so keys is filled before any static
        // member is read.
        registerKeys();
    }

    private static void registerKeys() {
        // The local variables only label each call. The array slot each key takes comes from its
        // id.
        ComponentSpec D1 = register(new ComponentSpec(false, 49, "1"));
        ComponentSpec D2 = register(new ComponentSpec(false, 50, "2"));
        ComponentSpec D3 = register(new ComponentSpec(false, 51, "3"));
        ComponentSpec D4 = register(new ComponentSpec(false, 52, "4"));
        ComponentSpec D5 = register(new ComponentSpec(false, 53, "5"));
        ComponentSpec D6 = register(new ComponentSpec(false, 54, "6"));
        ComponentSpec D7 = register(new ComponentSpec(false, 55, "7"));
        ComponentSpec D8 = register(new ComponentSpec(false, 56, "8"));
        ComponentSpec D9 = register(new ComponentSpec(false, 57, "9"));
        ComponentSpec D0 = register(new ComponentSpec(false, 48, "0"));

        // Letter ids equal the uppercase ASCII codes, as with GLFW letter keys; for example, 81 is
        // uppercase Q. The labels are lowercase.
        ComponentSpec Q = register(new ComponentSpec(false, 81, "q"));
        ComponentSpec W = register(new ComponentSpec(false, 87, "w"));
        ComponentSpec E = register(new ComponentSpec(false, 69, "e"));
        ComponentSpec R = register(new ComponentSpec(false, 82, "r"));
        ComponentSpec T = register(new ComponentSpec(false, 84, "t"));
        ComponentSpec Y = register(new ComponentSpec(false, 89, "y"));
        ComponentSpec U = register(new ComponentSpec(false, 85, "u"));
        ComponentSpec I = register(new ComponentSpec(false, 73, "i"));
        ComponentSpec O = register(new ComponentSpec(false, 79, "o"));
        ComponentSpec P = register(new ComponentSpec(false, 80, "p"));

        ComponentSpec LEFT_CURLY_BRACKET = register(new ComponentSpec(false, 91, "["));
        ComponentSpec RIGHT_CURLY_BRACKET = register(new ComponentSpec(false, 93, "]"));

        ComponentSpec A = register(new ComponentSpec(false, 65, "a"));
        ComponentSpec S = register(new ComponentSpec(false, 83, "s"));

        ComponentSpec D = register(new ComponentSpec(false, 68, "d"));
        ComponentSpec F = register(new ComponentSpec(false, 70, "f"));
        ComponentSpec G = register(new ComponentSpec(false, 71, "g"));
        ComponentSpec H = register(new ComponentSpec(false, 72, "h"));
        ComponentSpec J = register(new ComponentSpec(false, 74, "j"));
        ComponentSpec K = register(new ComponentSpec(false, 75, "k"));
        ComponentSpec L = register(new ComponentSpec(false, 76, "l"));

        ComponentSpec semiColon = register(new ComponentSpec(false, 59, ";"));
        ComponentSpec apostrophe = register(new ComponentSpec(false, 39, "'"));

        ComponentSpec Z = register(new ComponentSpec(false, 90, "z"));
        ComponentSpec X = register(new ComponentSpec(false, 88, "x"));
        ComponentSpec C = register(new ComponentSpec(false, 67, "c"));
        ComponentSpec V = register(new ComponentSpec(false, 86, "v"));
        ComponentSpec B = register(new ComponentSpec(false, 66, "b"));
        ComponentSpec N = register(new ComponentSpec(false, 78, "n"));
        ComponentSpec M = register(new ComponentSpec(false, 77, "m"));
        ComponentSpec comma = register(new ComponentSpec(false, 44, ","));
        ComponentSpec period = register(new ComponentSpec(false, 46, "."));
        ComponentSpec slash = register(new ComponentSpec(false, 47, "/"));

        ComponentSpec equalSign = register(new ComponentSpec(false, 61, "+"));
        ComponentSpec minusSign = register(new ComponentSpec(false, 45, "-"));
        ComponentSpec backSlash = register(new ComponentSpec(false, 92, "\\"));

        // Ids above 255 belong to the named keys, for example 257 and 258. Their labels are passed
        // as arrays of string pieces rather than a single string, and ComponentSpec handles them.
        ComponentSpec DELETE = register(new ComponentSpec(false, 261, new String[]{"de", "le", "te"}));
        ComponentSpec HOME = register(new ComponentSpec(false, 268, new String[]{"ho", "me"}));
        ComponentSpec PAUSE = register(new ComponentSpec(false, 284, new String[]{"pau", "se"}));
        ComponentSpec RIGHT_SHIFT = register(new ComponentSpec(false, 344, new String[]{"rig", "ht ", "shift"}));
        ComponentSpec LEFT_SHIFT = register(new ComponentSpec(false, 340, new String[]{"lef", "t ", "shift"}));
        ComponentSpec ENTER = register(new ComponentSpec(false, 257, new String[]{"ent", "er"}));
        ComponentSpec TAB = register(new ComponentSpec(false, 258, new String[]{"tab"}));
        ComponentSpec capsLock = register(new ComponentSpec(false, 280, new String[]{"ca", "ps"}));
        ComponentSpec SPACE = register(new ComponentSpec(false, 32, new String[]{"spa", "ce"}));
        ComponentSpec LEFT_CONTROL = register(new ComponentSpec(false, 341, new String[]{"lef", "t ", "cont", "rol"}));
        ComponentSpec RIGHT_CONTROL = register(new ComponentSpec(false, 345, new String[]{"rig", "ht ", "cont", "rol"}));
        ComponentSpec LEFT_ALT = register(new ComponentSpec(false, 342, new String[]{"lef", "t ", "alt"}));
        ComponentSpec RIGHT_ALT = register(new ComponentSpec(false, 346, new String[]{"right alt"}));
    }

    /**
     * Stores each key at the array index given by getId. An id of 400 or more throws
     * ArrayIndexOutOfBoundsException, and a second key with the same id replaces the first.
     */
    private static ComponentSpec register(ComponentSpec key) {
        keys[key.getId()] = key;
        return key;
    }

    public static boolean isKeyDown(int key) {
        // The containsKey check makes a key that was never seen report false instead of unboxing a
        // missing value.
        return KeyUtil.keyDownMap.containsKey(key) ? KeyUtil.keyDownMap.get(key) : false;
    }
    public static boolean isKeyHeld(int key) {
        return KeyUtil.keyHeldMap.containsKey(key) ? KeyUtil.keyHeldMap.get(key) : false;
    }
}
