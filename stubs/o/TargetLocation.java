package o;

import android.graphics.RectF;

/** Stand-in for the engagement SDK's target location: the target view's rectangle on screen. */
public class TargetLocation {
    private final RectF rect;

    public TargetLocation(RectF rect) {
        this.rect = rect;
    }

    /** The rectangle moved by the given offset. */
    public RectF getBounds(float x, float y) {
        RectF bounds = new RectF(rect);
        bounds.offset(x, y);
        return bounds;
    }
}
