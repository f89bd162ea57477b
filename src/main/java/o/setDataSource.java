package o;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * kotlinx.serialization's {@code ClassValueCache}: keeps each computed serializer in a
 * {@link ClassValue} of the key's Java class.
 */
final class setDataSource<T> implements onFindViewById<T> {
    private final Function1<? super KClass<?>, ? extends readInt<T>> compute;
    private final ClassValue<Object[]> values = new ClassValue<Object[]>() {
        @Override
        protected Object[] computeValue(Class<?> type) {
            return new Object[1];
        }
    };

    setDataSource(Function1<? super KClass<?>, ? extends readInt<T>> compute) {
        this.compute = compute;
    }

    @Override
    @SuppressWarnings("unchecked")
    public readInt<T> get(KClass<?> key) {
        Object[] entry = values.get(kotlin.jvm.JvmClassMappingKt.getJavaClass(key));
        synchronized (entry) {
            if (entry[0] == null) {
                entry[0] = new Object[] {compute.invoke(key)};
            }
            return (readInt<T>) ((Object[]) entry[0])[0];
        }
    }
}
