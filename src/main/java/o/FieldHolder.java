/*
 * Wraps a reflected Field and prints it with Field's own toString.
 */
package o;

import java.lang.reflect.Field;

public final class FieldHolder {
    private final Field field;

    public FieldHolder(Field field2) {
        this.field = field2;
    }

    @Override
    public String toString() {
        return this.field.toString();
    }
}
