package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function2;

/**
 * kotlinx.serialization's {@code ClassValueParametrizedCache}: per key's Java class (a
 * {@link ClassValue}), a map from the type arguments to the serializer computed for them.
 */
final class commitNowAllowingStateLoss<T> implements getSharedElementTransition<T> {
    private final Function2<? super findDrawerWithGravity<Object>, ? super List<? extends isContentView>, ? extends readInt<T>> compute;
    private final ClassValue<ConcurrentHashMap<List<? extends isContentView>, Object[]>> values =
            new ClassValue<ConcurrentHashMap<List<? extends isContentView>, Object[]>>() {
                @Override
                protected ConcurrentHashMap<List<? extends isContentView>, Object[]> computeValue(Class<?> type) {
                    return new ConcurrentHashMap<>();
                }
            };

    commitNowAllowingStateLoss(Function2<? super findDrawerWithGravity<Object>, ? super List<? extends isContentView>, ? extends readInt<T>> compute) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public readInt<T> get(findDrawerWithGravity<Object> key, List<? extends isContentView> types) {
        Object[] entry = values.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(key))
                .computeIfAbsent(types, args -> new Object[] {compute.invoke(key, args)});
        return (readInt<T>) entry[0];
    }
}
