/*
 * Immutable value pairing an integer id with float x and y coordinates.
 */
package app;

public class FocusPoint {
    public final int id;
    public final float x;
    public final float y;

    public FocusPoint(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
