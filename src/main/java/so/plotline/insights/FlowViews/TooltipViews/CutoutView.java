/*
 * Draws a full-size overlay of overlayColor with a transparent hole around targetRect, so the
 * target shows through. The overlay is rendered once into a cached bitmap by updateBitmap and then
 * blitted in dispatchDraw. The dirty flag ties the two together: onLayout sets it, and
 * dispatchDraw rebuilds the bitmap when it is set or when the bitmap is missing or recycled.
 */
package so.plotline.insights.FlowViews.TooltipViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import internal.ViewUtils;

public class CutoutView extends View {
    public final float padding, cornerRadius;
    public final int shape, overlayColor;
    public Bitmap bitmap;
    public boolean dirty = true;
    public RectF targetRect;

    public CutoutView(Context context, RectF targetRect, int shape, float padding, int overlayColor, float cornerRadius) {
        super(context);
        this.targetRect = targetRect;
        this.padding = padding;
        this.shape = shape;
        this.overlayColor = overlayColor;
        this.cornerRadius = cornerRadius;
    }

    public final void updateBitmap() {
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        // Before measurement the size is 0, so nothing is built and dirty stays true; the next
        // draw tries again.
        if (w > 0 && h > 0) {
            // The previous bitmap is recycled before it is replaced, so its pixel memory is
            // released right away.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            RectF rectF = new RectF(0, 0, w, h);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(overlayColor);
            paint.setAntiAlias(true);
            paint.setAlpha(Color.alpha(overlayColor));
            canvas.drawRect(rectF, paint);
            // With a transparent color under SRC_OUT, the output alpha is Sa·(1−Da) = 0, so the
            // shape drawn next clears those overlay pixels and punches the hole.
            paint.setColor(0);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            RectF self = ViewUtils.getViewRect(this);
            // targetRect is shifted into this view's local space by subtracting the view's own
            // rect, keeping its size; e.g. target (100,200,300,260) with the view at (0,50) gives
            // local (100,150,300,210).
            float left = targetRect.left - self.left;
            float top = targetRect.top - self.top;
            float right = left + (targetRect.right - targetRect.left);
            float bottom = top + (targetRect.bottom - targetRect.top);

            // The padding grows the hole on every side; padding 8 turns (100,150,300,210) into
            // (92,142,308,218).
            RectF cutoutRect = new RectF(left - padding, top - padding, right + padding, bottom + padding);

            // 1 clears a plain rectangle, 2 a rounded rectangle using cornerRadius, and any other
            // value an oval inscribed in cutoutRect.
            switch (shape) {
                case 1:
                    canvas.drawRect(cutoutRect, paint);
                    break;
                case 2:
                    canvas.drawRoundRect(cutoutRect, cornerRadius, cornerRadius, paint);
                    break;
                default:
                    canvas.drawOval(cutoutRect, paint);
            }
            dirty = false;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (dirty || bitmap == null || bitmap.isRecycled()) {
            updateBitmap();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new layout can change the size or the offset against targetRect, so the cached bitmap
        // must be redrawn on the next dispatchDraw.
        dirty = true;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
