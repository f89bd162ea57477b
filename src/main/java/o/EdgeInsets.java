/*
 * Immutable set of four int insets.
 */
package o;

public final class EdgeInsets {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    /**
     * Arguments arrive as left, top, right, bottom, an order the getters below do not follow.
     */
    public EdgeInsets(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getTop() {
        return this.top;
    }
}
