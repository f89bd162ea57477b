/*
 * Lottie layer that takes up no space and draws nothing: getBounds lets the base class run and
 * then empties the rectangle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class EmptyBoundsLayer extends BaseLayer {

    EmptyBoundsLayer(LottieDrawable drawable, Layer layer) {
        super(drawable, layer);
    }

    @Override
    public void getBounds(RectF f, Matrix matrix, boolean z) {
        super.getBounds(f, matrix, z);
        // Resetting after the super call discards whatever the base class wrote, whatever the
        // matrix.
        f.set(0F, 0F, 0F, 0F);
    }// getBounds

    // skips all the draw logic
    @Override
    void drawLayer(Canvas canvas, Matrix matrix, int i) {
    }
}// EmptyBoundsLayer
