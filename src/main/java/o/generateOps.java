package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * kotlinx.serialization's {@code ConcurrentHashMapParametrizedCache}: per key's Java class (a map),
 * a map from the type arguments to the serializer computed for them, for runtimes without
 * {@link ClassValue}.
 */
final class generateOps<T> implements getSharedElementTransition<T> {
    private final Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends readInt<T>> compute;
    private final ConcurrentHashMap<Class<?>, ConcurrentHashMap<List<? extends KType>, Object[]>> cache =
            new ConcurrentHashMap<>();

    generateOps(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends readInt<T>> compute) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public readInt<T> get(KClass<Object> key, List<? extends KType> types) {
        Object[] entry = cache.computeIfAbsent(kotlin.jvm.JvmClassMappingKt.getJavaClass(key), type -> new ConcurrentHashMap<>())
                .computeIfAbsent(types, args -> new Object[] {compute.invoke(key, args)});
        return (readInt<T>) entry[0];
    }
}
