/*
 * Contract for an operation that reports an int type and applies itself to a
 * Constraints$LayoutParams.
 */
package o;

public interface postLayoutChange {
    int getType();

    void apply(Constraints$LayoutParams delegate);
}
