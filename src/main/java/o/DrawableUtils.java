/*
 * setActivitySorter whose invoke ignores its argument and does nothing.
 */
package o;

public final class DrawableUtils implements setActivitySorter {
    @Override
    public final void invoke(Object o) {
        // No-op.
    }
}
