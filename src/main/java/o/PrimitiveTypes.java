/*
 * Tells whether a reflective Type is a primitive Class such as int.
 */
package o;

import java.lang.reflect.Type;

public final class PrimitiveTypes {

    public static boolean isPrimitive(Type typeOfSrc) {
        return typeOfSrc instanceof Class<?> && ((Class<?>) typeOfSrc).isPrimitive();
    }
}
