package common;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ScaleTypeDrawable;

/**
 * Fresco's {@link ScaleTypeDrawable} as {@code common.LayeredDraweeHierarchy} calls it:
 * {@code setScaleMode}/{@code getScaleMode} are its {@code setScaleType}/{@code getScaleType}.
 */
public class ScaleLayer extends ScaleTypeDrawable implements LayerWrapper {

    public ScaleLayer(Drawable drawable, Scaling.Mode mode) {
        super(drawable, mode);
    }

    public void setScaleMode(Scaling.Mode mode) {
        setScaleType(mode);
    }

    public Scaling.Mode getScaleMode() {
        return Scaling.Mode.of(getScaleType());
    }
}
