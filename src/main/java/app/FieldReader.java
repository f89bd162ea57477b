/*
 * Reads a named field's value from an object by reflection, searching its class and then each
 * superclass, and returns null instead of throwing when lookup or reading fails.
 */
package app;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class FieldReader {
    public static final FieldReader INSTANCE = new FieldReader();

    private FieldReader() {
    }

    public final Object getFieldValue(Object obj, String fieldName) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        try {
            Field field = findField(obj.getClass(), fieldName);
            if (field == null) {
                return null;
            }
            // Without setAccessible, reading a private field would throw IllegalAccessException,
            // which would end in the catch and a null result.
            field.setAccessible(true);
            return field.get(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Walks up the class hierarchy until the field is declared.
    private final Field findField(Class<?> clazz, String fieldName) {
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            Class<?> superclass = clazz.getSuperclass();
            // Past Object the superclass is null, so this check throws; the exception reaches
            // getFieldValue's catch, which prints it and returns null.
            Intrinsics.checkNotNullExpressionValue(superclass, "clazz.superclass");
            return findField(superclass, fieldName);
        } catch (Exception e) {
            field = null;
        }
        return field;
    }
}
