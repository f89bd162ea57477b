package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * kotlinx.serialization's {@code ClassValueParametrizedCache}: per key's Java class (a
 * {@link ClassValue}), a map from the type arguments to the serializer computed for them.
 */
final class commitNowAllowingStateLoss<T> implements getSharedElementTransition<T> {
    private final Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends readInt<T>> compute;
    private final ClassValue<ConcurrentHashMap<List<? extends KType>, Object[]>> values =
            new ClassValue<ConcurrentHashMap<List<? extends KType>, Object[]>>() {
                @Override
                protected ConcurrentHashMap<List<? extends KType>, Object[]> computeValue(Class<?> type) {
                    return new ConcurrentHashMap<>();
                }
            };

    commitNowAllowingStateLoss(Function2<? super KClass<Object>, ? super List<? extends KType>, ? extends readInt<T>> compute) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public readInt<T> get(KClass<Object> key, List<? extends KType> types) {
        Object[] entry = values.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(key))
                .computeIfAbsent(types, args -> new Object[] {compute.invoke(key, args)});
        return (readInt<T>) entry[0];
    }
}
