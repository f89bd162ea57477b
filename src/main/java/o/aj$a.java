package o;

/**
 * The hash of a value of type A (Arrow's Hash under another name): {@link ProfilingOption} extends it
 * and holds one for its key, and {@code ProfileHashCombiner} folds {@link #$values()} into its running
 * hash.
 */
public interface aj$a<A> {
    int $values();
}
