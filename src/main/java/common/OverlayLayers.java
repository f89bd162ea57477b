package common;

import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.DrawableParent;
import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.fresco.ui.common.OnFadeListener;

/**
 * Fresco's {@link FadeDrawable} under the names {@code common.LayeredDraweeHierarchy} calls:
 * {@code beginBatch}/{@code endBatch} are {@code beginBatchMode}/{@code endBatchMode},
 * {@code finishTransition} is {@code finishTransitionImmediately}, {@code fadeIn}/{@code fadeOut}
 * are {@code fadeInLayer}/{@code fadeOutLayer}, {@code getLayer}/{@code setLayer}/{@code getLayerCount}
 * are {@code getDrawable}/{@code setDrawable}/{@code getNumberOfLayers}, {@code getLayerParent} is
 * {@code getDrawableParentForIndex} and {@code setFadeListener} is {@code setOnFadeListener}.
 */
public class OverlayLayers extends FadeDrawable {

    /** Fresco's {@link OnFadeListener}. */
    public interface Listener extends OnFadeListener {
    }

    public OverlayLayers(Drawable[] layers, boolean allLayersVisible, int actualImageLayer) {
        super(layers, allLayersVisible, actualImageLayer);
    }

    public void beginBatch() {
        beginBatchMode();
    }

    public void endBatch() {
        endBatchMode();
    }

    public void finishTransition() {
        finishTransitionImmediately();
    }

    public void fadeIn(int index) {
        fadeInLayer(index);
    }

    public void fadeOut(int index) {
        fadeOutLayer(index);
    }

    public Drawable getLayer(int index) {
        return getDrawable(index);
    }

    public Drawable setLayer(int index, Drawable drawable) {
        return setDrawable(index, drawable);
    }

    public int getLayerCount() {
        return getNumberOfLayers();
    }

    public LayerWrapper getLayerParent(int index) {
        DrawableParent parent = getDrawableParentForIndex(index);
        if (parent instanceof LayerWrapper) {
            return (LayerWrapper) parent;
        }
        return new LayerWrapper() {
            @Override
            public Drawable setDrawable(Drawable drawable) {
                return parent.setDrawable(drawable);
            }

            @Override
            public Drawable getDrawable() {
                return parent.getDrawable();
            }
        };
    }

    public void setFadeListener(Listener listener) {
        setOnFadeListener(listener);
    }
}
