/*
 * Callback contract for position changes as x,y and size changes as width,height.
 */
package o;

public interface SizeListener {
    void onPositionChanged(int x, int y);

    void onSizeChanged(int width, int height);
}
