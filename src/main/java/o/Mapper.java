package o;

/**
 * Written for o.Morphable, o.TypeAdapterProvider and o.CallableSources (list n): maps one value to
 * another; callers call apply() and pass on what it throws.
 */
public interface Mapper<T, R> {
    R apply(T value) throws Exception;
}
