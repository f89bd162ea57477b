package common;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The hierarchy interface {@code common.LayeredDraweeHierarchy} implements: Fresco's
 * {@code SettableDraweeHierarchy} under the names it gives (root drawable, image, progress,
 * failure, retry, root overlay, bounds).
 */
public interface SettableLayeredHierarchy {
    Drawable getRootDrawable();

    void reset();

    void setImage(Drawable drawable, float progress, boolean immediateOverride);

    void showProgress(float progress, boolean immediateOverride);

    void showFailure();

    void showRetry();

    void setRootOverlay(Drawable drawable);

    Rect getBounds();
}
