/*
 * Reflection helpers that find a field by its type, or by an interface its type implements, and
 * read or write it, plus listing and calling declared methods by position. Lookups scan only the
 * fields declared by one class, not inherited ones. Readers return the first match in the order
 * reflection reports, or a new Object when the target is null or nothing matches. Access failures
 * are rethrown wrapped in RuntimeException.
 */
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtil {
    /**
     * Scans fields declared by obj rather than by objCast's runtime class, so a supertype's fields
     * can be read from a subclass instance.
     */
    public static Object getFieldOfTypeFrom(Class<?> clazz, Class<?> obj, Object objCast) {
        if (objCast != null) {
            Field[] fields = obj.getDeclaredFields();

            for (Field field : fields) {
                if (clazz.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);

                    try {
                        return field.get(objCast);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        // A miss yields a plain new Object, not null, so callers must check the result's type.
        return new Object();
    }

    public static Object getFieldByInterface(Class<?> theInterface, Object objCast) {
        if (objCast != null) {
            Field[] fields = objCast.getClass().getDeclaredFields();

            for (Field field : fields) {
                // Only interfaces declared directly by the field's type are checked; a field typed
                // as the interface itself does not match.
                Class<?>[] interfaces = field.getType().getInterfaces();

                for (Class<?> clazz : interfaces) {
                    if (theInterface.isAssignableFrom(clazz)) {
                        field.setAccessible(true);

                        try {
                            return field.get(objCast);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }

        return new Object();
    }

    /**
     * Same scan as getFieldOfTypeFrom, but over objCast's runtime class, so its superclass's
     * fields are not searched.
     */
    public static Object getFieldOfType(Class<?> clazz, Object objCast) {
        if (objCast != null) {
            Field[] fields = objCast.getClass().getDeclaredFields();

            for (Field field : fields) {
                if (clazz.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);

                    try {
                        return field.get(objCast);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }

        return new Object();
    }

    public static void setFieldOfType(Class<?> clazz, Object objCast, Object setObj) {
        if (objCast != null) {
            // Fields come from the superclass, or from the object's own class when the superclass
            // is Object, so a class two levels below Object has its own fields skipped.
            Class<?> class2 = objCast.getClass().getSuperclass();
            if (class2.isAssignableFrom(Object.class)) {
                class2 = objCast.getClass();
            }

            Field[] fields = class2.getDeclaredFields();

            for (Field field : fields) {
                // Every matching field is set, not just the first.
                if (clazz.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);

                    try {
                        field.set(objCast, setObj);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    /**
     * Prints each declared method with its position, the index invokeMethodByIndex expects.
     */
    public static void printMethods(Class<?> clazz) {
        int index = 0;
        Method[] methods = clazz.getDeclaredMethods();

        for (Method method : methods) {
            method.setAccessible(true);
            System.out.println(method.getName() + " " + index);
            index++;
        }
    }

    public static Object invokeMethodByIndex(Class<?> clazz, Object objCast, int nums, Object... args) {
        // getDeclaredMethods gives no fixed order, so an index holds only for the runtime it was
        // read on.
        Method method = clazz.getDeclaredMethods()[nums];
        method.setAccessible(true);

        try {
            return method.invoke(objCast, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
