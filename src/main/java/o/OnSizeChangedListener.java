/*
 * A callback with two int arguments, a change and a size.
 */
package o;

public interface OnSizeChangedListener {
    void onSizeChanged(int sizeChanges, int size);
}
