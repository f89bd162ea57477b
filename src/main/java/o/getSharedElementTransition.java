package o;

import java.util.List;

/**
 * kotlinx.serialization's {@code ParametrizedSerializerCache}: the serializer of a class for given
 * type arguments, computed once per class and arguments.
 */
public interface getSharedElementTransition<T> {
    readInt<T> get(findDrawerWithGravity<Object> key, List<? extends isContentView> types);
}
