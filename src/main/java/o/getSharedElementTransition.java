package o;

import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * kotlinx.serialization's {@code ParametrizedSerializerCache}: the serializer of a class for given
 * type arguments, computed once per class and arguments.
 */
public interface getSharedElementTransition<T> {
    readInt<T> get(KClass<Object> key, List<? extends KType> types);
}
