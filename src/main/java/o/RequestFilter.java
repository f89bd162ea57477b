/*
 * Adds requestFusion, which takes and returns an int mode, to the inherited setFilterQueryProvider
 * contract.
 */
package o;

public interface RequestFilter<T> extends setFilterQueryProvider<T> {
    int requestFusion(int buffered);
}
