/*
 * Interface that fixes a Mapper's output type to ExtractResult for any input T.
 */
package o;

public interface Morphable<T> extends Mapper<T, ExtractResult> {
}
