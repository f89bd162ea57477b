package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Written for {@code o.FillContent}: a {@link Content} that draws itself and reports its bounds, as
 * Lottie's {@code DrawingContent} does for Lottie's own contents.
 */
public interface DrawingContent extends Content {
    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
