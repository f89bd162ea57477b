/*
 * Draws an image layer of a Lottie animation: it picks a bitmap, scales it by DensityUtils.scale()
 * and draws it onto the canvas under the given matrix and alpha. addValueCallback can register
 * callbacks for the image and color filter, and drawLayer reads the providers it sets. getBounds
 * reports the asset's scaled size mapped through boundsMatrix.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class BitmapLayer extends AnimatedLayer {
    private AnimatedValue<Bitmap, Bitmap> bitmapProvider;
    private AnimatedValue<ColorFilter, ColorFilter> colorFilterProvider;
    private final Paint paint = new LayerPaint(3);
    /**
     * Both rects are reused and overwritten on every drawLayer call.
     */
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final ImageAsset imageAsset;

    BitmapLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        // May be null; drawLayer then draws nothing and getBounds keeps the superclass bounds.
        this.imageAsset = lottieDrawable.Instrument(layer.getInfo());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
        Bitmap bitmap = loadBitmap();
        // A recycled bitmap cannot be drawn, so that case skips drawing entirely, as does a
        // missing bitmap or asset.
        if (bitmap != null && !bitmap.isRecycled() && this.imageAsset != null) {
            float scale = DensityUtils.scale();
            this.paint.setAlpha(parentAlpha);
            if (this.colorFilterProvider != null) {
                this.paint.setColorFilter(this.colorFilterProvider.getValue());
            }
            // save and restore keep the concatenated matrix from affecting later drawing on the
            // same canvas.
            canvas.save();
            canvas.concat(matrix);
            this.srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            // When MapInfo() is true, the destination uses the asset's declared size, so a bitmap
            // of another size is stretched. For example, scale 2 and an asset of 100x50 give
            // 200x100. Otherwise the bitmap's own pixel size is scaled.
            if (this.lottieDrawable.MapInfo()) {
                this.dstRect.set(0, 0, (int) (this.imageAsset.getWidth() * scale), (int) (this.imageAsset.getHeight() * scale));
            } else {
                this.dstRect.set(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale));
            }
            canvas.drawBitmap(bitmap, this.srcRect, this.dstRect, this.paint);
            canvas.restore();
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The superclass bounds are replaced, not merged, by the scaled asset size.
        if (this.imageAsset != null) {
            float scale = DensityUtils.scale();
            outBounds.set(0.0f, 0.0f, this.imageAsset.getWidth() * scale, this.imageAsset.getHeight() * scale);
            this.boundsMatrix.mapRect(outBounds);
        }
    }

    // Prefers a bitmap from a value callback, then the drawable's bitmap for this layer, then the asset's own bitmap.
    private Bitmap loadBitmap() {
        if (this.bitmapProvider != null) {
            Bitmap bitmap = this.bitmapProvider.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }
        String info = layerModel.getInfo();
        Bitmap assetBitmap = lottieDrawable.$values(info);
        if (assetBitmap != null) {
            return assetBitmap;
        }
        ImageAsset asset = this.imageAsset;
        return asset != null ? asset.getBitmap() : null;
    }

    @Override
    public <T> void addValueCallback(T property, PropertyCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == AnimationProperty.COLOR_FILTER) {
            // A null callback removes the override, so loadBitmap falls back to the drawable's or
            // the asset's bitmap.
            if (callback == null) {
                this.colorFilterProvider = null;
            } else {
                this.colorFilterProvider = new CallbackValue(callback);
            }
        } else if (property == AnimationProperty.IMAGE) {
            if (callback == null) {
                this.bitmapProvider = null;
            } else {
                this.bitmapProvider = new CallbackValue(callback);
            }
        }
    }
}
