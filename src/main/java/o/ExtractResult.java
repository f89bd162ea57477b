package o;

/**
 * Written for o.Morphable (list n): the result type its mappers produce. Callers name it only as a
 * type argument.
 */
public interface ExtractResult {
}
