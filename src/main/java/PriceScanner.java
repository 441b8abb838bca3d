import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class PriceScanner {

    public static int counter = 0;
    public static final Stopwatch cooldownTimer = new Stopwatch();

    public static String extractPlainText(String input) {
        JsonElement element = new JsonParser().parse(input);
        return flattenText(element);
    }

    private static String flattenText(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject root = element.getAsJsonObject();
            StringBuilder accumulator = new StringBuilder();

            if (root.has("text")) {
                JsonElement raw = root.get("text");
                if (raw.isJsonPrimitive() && raw.getAsJsonPrimitive().isString()) {
                    accumulator.append(raw.getAsString());
                }
            }

            if (root.has("extra")) {
                JsonArray children = root.getAsJsonArray("extra");
                for (JsonElement childElement : children) {
                    accumulator.append(flattenText(childElement));
                }
            }

            return accumulator.toString();
        }
        return "";
    }

    private static int parseDigits(String input) {
        StringBuilder digits = new StringBuilder();
        for (char symbol : input.toCharArray()) {
            if (Character.isDigit(symbol)) {
                digits.append(symbol);
            }
        }
        return digits.length() > 0 ? Integer.parseInt(digits.toString()) : -1;
    }

    public static List<Point2i> findPriceSlots(Container container) {
        List<Point2i> bestOffer = new ArrayList<Point2i>();

        for (int i = 0; i < container.field_75151_b.size(); ++i) {
            Slot slot = (Slot) container.field_75151_b.get(i);

            if (slot.func_75216_d() && slot.func_111238_b()) {
                ItemStack stack = slot.func_75211_c();
                CompoundNBT nbt = stack.func_77978_p();

                if (nbt != null && nbt.func_150297_b("display", 10)) {
                    CompoundNBT display = nbt.func_74775_l("display");

                    if (display.func_150297_b("Lore", 9)) {
                        ListNBT lore = display.func_150295_c("Lore", 8);

                        for (int j = 0; j < lore.size(); ++j) {
                            String line = extractPlainText(lore.func_150307_f(j)).toLowerCase();
                            if (line.contains("\u0437\u0430")) continue;

                            if ((line.contains("\u0446\u0435\u043da") || line.contains("\u0446\u0435\u043d\u0430") || line.contains("\u0446e\u043da")) &&
                                    !line.contains("/")) {

                                String numeric = line.length() > 5 ? line.substring(5) : line;
                                int value = parseDigits(numeric);

                                if (value != -1) {
                                    bestOffer.add(new Point2i(i, value));
                                }
                            }
                        }
                    }
                }
            }
        }

        return bestOffer;
    }
}
