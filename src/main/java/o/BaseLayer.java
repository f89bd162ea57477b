package o;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayerAccess;
import com.airbnb.lottie.model.layer.Layer;

/**
 * The layer base that {@code o.EmptyBoundsLayer} names: Lottie's
 * {@code com.airbnb.lottie.model.layer.BaseLayer}, reached through {@link BaseLayerAccess}, with
 * {@code drawLayer} package-private in this package as the layers here override it.
 */
public abstract class BaseLayer extends BaseLayerAccess {

    BaseLayer(LottieDrawable drawable, Layer layer) {
        super(drawable, layer);
    }

    @Override
    protected final void drawOpenLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        drawLayer(canvas, parentMatrix, parentAlpha);
    }

    abstract void drawLayer(Canvas canvas, Matrix matrix, int i);

    /**
     * Lottie's blur effect of this layer as the app's {@link BlurEffect} (for {@code o.FillContent}),
     * on the same animatable blurriness; null when the layer has none.
     */
    @Override
    public BlurEffect getBlurEffect() {
        com.airbnb.lottie.model.content.BlurEffect effect = super.getBlurEffect();
        return effect == null ? null : new BlurEffect(effect.getBlurriness());
    }
}
