package com.airbnb.lottie.model.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;

/**
 * Opens Lottie 6.4.0's package-private {@link BaseLayer} constructor and its package-private
 * abstract {@code drawLayer} to layers outside this package: the constructor is protected here and
 * {@code drawLayer} hands straight to {@link #drawOpenLayer}. Written for the waiting copy
 * {@code o.EmptyBoundsLayer} (through its base {@code o.BaseLayer}); all layer work stays Lottie's.
 */
public abstract class BaseLayerAccess extends BaseLayer {

    protected BaseLayerAccess(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        drawOpenLayer(canvas, parentMatrix, parentAlpha);
    }

    protected abstract void drawOpenLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
