package o;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * kotlinx.serialization's {@code ConcurrentHashMapCache}: keeps each computed serializer in a map
 * by the key's Java class, for runtimes without {@link ClassValue}.
 */
final class commit<T> implements onFindViewById<T> {
    private final Function1<? super KClass<?>, ? extends readInt<T>> compute;
    private final ConcurrentHashMap<Class<?>, Object[]> cache = new ConcurrentHashMap<>();

    commit(Function1<? super KClass<?>, ? extends readInt<T>> compute) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public readInt<T> get(KClass<?> key) {
        Object[] entry = cache.computeIfAbsent(kotlin.jvm.JvmClassMappingKt.getJavaClass(key),
                type -> new Object[] {compute.invoke(key)});
        return (readInt<T>) entry[0];
    }
}
