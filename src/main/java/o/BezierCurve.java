package o;

import android.graphics.PointF;

/**
 * This class is a representation of a Cubic Bezier Spline.
 *
 * It contains: a data point, as well as two control points. In addition to putting these into
 * a single class, it adds a few utility methods (such as {@link #toString()}).
 */
public class BezierCurve {

    private final PointF control1;
    private final PointF control2;
    private final PointF end;

    public BezierCurve() {
        this.control1 = new PointF();
        this.control2 = new PointF();
        this.end = new PointF();
    }

    /**
     * Stores the given points by reference, not as copies, so later setter calls also change the
     * caller's PointF objects.
     */
    public BezierCurve(PointF control1, PointF control2, PointF end) {

        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    /**
     * @param x the x coordinate first control point in the spline.
     * @param y the y coordinate first control point in the spline.
     */
    public void setControl1(float x, float y) {
        control1.set(x, y);
    }

    /**
     * Returns the live point, so changing it changes this curve.
     */
    public PointF getControl1() {
        return control1;
    }

    /**
     * @param x the x coordinate second control point in the spline.
     * @param y the y coordinate second control point in the spline.
     */
    public void setControl2(float x, float y) {
        control2.set(x, y);
    }

    public PointF getControl2() {
        return control2;
    }

    /**
     * @param x the x coordinate of the spline's end knot.
     * @param y the y coordinate of the spline's end knot.
     */
    public void setEnd(float x, float y) {
        end.set(x, y);
    }

    public PointF getEnd() {
        return end;
    }

    @Override
    public String toString() {
        // The end point is printed first as v, then both control points, each with two decimals.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", end.x, end.y,
                control1.x, control1.y, control2.x, control2.y);
    }
}
