package o;

import java.lang.reflect.Field;

public class ViewConfigurationCompat$Api28Impl {
    // Looks the field up by name; if it is missing, falls back to the first declared field of the given type.
    public static Field findField(Class cls, Class fieldType, String name) {
        try {
            Field declaredField = cls.getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (NoSuchFieldException e) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getType() == fieldType) {
                    field.setAccessible(true);
                    return field;
                }
            }
            return null;
        }
    }
}
