package common;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RootDrawable;

/**
 * Fresco's {@link RootDrawable} as {@code common.LayeredDraweeHierarchy} calls it:
 * {@code setOverlay} is its {@code setControllerOverlay}.
 */
public class RootLayer extends RootDrawable implements LayerWrapper {

    public RootLayer(Drawable drawable) {
        super(drawable);
    }

    public void setOverlay(Drawable drawable) {
        setControllerOverlay(drawable);
    }
}
