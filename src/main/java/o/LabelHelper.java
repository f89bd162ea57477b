/*
 * Edge drawing that adds one straight line to (length, 0), ignoring center and interpolation, and
 * reports itself unfilled.
 */
package o;

public class LabelHelper
{
    public void apply(final float length, final float center, final float interpolation, final com.google.android.material.shape.ShapePath output) {
        output.lineTo(length, 0.0f);
    }
    
    boolean isFilled() {
        return false;
    }
}
