/*
 * Holds four float edges, given to the constructor as left, top, right, bottom, and compares two
 * rectangles edge by edge.
 */
package o;

public class FloatRect {
    float bottom;
    float left;
    float right;
    float top;

    FloatRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public boolean isSameAs(FloatRect floatRect) {
        if (this == floatRect) {
            return true;
        }
        // Uses ==, so a NaN edge makes the comparison false unless both references are the same
        // object.
        if (this.left == floatRect.left && this.top == floatRect.top && this.right == floatRect.right && this.bottom == floatRect.bottom) {
            return true;
        }
        return false;
    }
}
