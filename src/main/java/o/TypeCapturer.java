package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Guava's type capture (package-private there): an anonymous subclass names its type argument,
 * which {@link #capture()} reads back from the generic superclass.
 */
public abstract class TypeCapturer<T> {

    /** The type argument of the direct generic superclass. */
    final Type capture() {
        Type superclass = getClass().getGenericSuperclass();
        Checks.checkArgument(superclass instanceof ParameterizedType, "%s isn't parameterized", superclass);
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }
}
