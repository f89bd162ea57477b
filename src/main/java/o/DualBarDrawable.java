/*
 * Draws a horizontal progress bar: a rounded track across the full bounds width in the background
 * paint, then a rounded fill over the first progress fraction of that width in a gradient paint.
 * Both bars share one thickness, are vertically centred and use half the thickness as corner
 * radius, which gives them pill-shaped ends. The gradient shader is rebuilt when the bounds or
 * either end colour changes, and draw only reuses it.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class DualBarDrawable extends Drawable implements Drawable.Callback {
    public float cornerRadius;
    public int endColor;
    public float height;
    /**
     * Fraction of the width that the fill covers: 0.9 on bounds 200 pixels wide draws a 180-pixel
     * fill. The value is used as given, with no clamping here.
     */
    public float progress = 0.9f;
    public int startColor;
    public float thickness;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges.
     */
    public final Paint backgroundPaint = new Paint(1);
    public final Paint progressPaint = new Paint(1);
    /**
     * A single rectangle is reused for both bars, so it is reset before each drawRoundRect.
     */
    public final RectF rect = new RectF();

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Checks.checkNotNullParameter(canvas, "canvas");
        canvas.save();
        // Translating lets both bars be laid out from 0,0 in local coordinates; save and restore
        // undo the shift for later drawing on the same canvas.
        canvas.translate(getBounds().left, getBounds().top);
        this.rect.set(0.0f, (getBounds().height() / 2.0f) - (this.thickness / 2), getBounds().width(), (getBounds().height() / 2.0f) + (this.thickness / 2));
        RectF rectF = this.rect;
        float f = this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, this.backgroundPaint);
        this.rect.set(0.0f, (getBounds().height() / 2.0f) - (this.thickness / 2), getBounds().width() * this.progress, (getBounds().height() / 2.0f) + (this.thickness / 2));
        RectF rectF2 = this.rect;
        float f2 = this.cornerRadius;
        canvas.drawRoundRect(rectF2, f2, f2, this.progressPaint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: the rounded ends and paint alpha leave pixels partly
        // transparent.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        Checks.checkNotNullParameter(drawable, "drawable");
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        Checks.checkNotNullParameter(rect, "rect");
        updateShader(rect);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Checks.checkNotNullParameter(drawable, "drawable");
        Checks.checkNotNullParameter(runnable, "runnable");
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Checks.checkNotNullParameter(drawable, "drawable");
        Checks.checkNotNullParameter(runnable, "runnable");
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.progressPaint.setAlpha(i);
        this.backgroundPaint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.progressPaint.setColorFilter(colorFilter);
        this.backgroundPaint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return (int) this.height;
    }

    public final Paint getBackgroundPaint() {
        return this.backgroundPaint;
    }

    /**
     * Returns early when the colour is unchanged, so the shader is not rebuilt. The new colour is
     * not redrawn until something invalidates the drawable.
     */
    public final void setStartColor(int i) {
        if (this.startColor == i) {
            return;
        }
        this.startColor = i;
        Rect bounds = getBounds();
        Checks.checkNotNullExpressionValue(bounds, "bounds");
        updateShader(bounds);
    }

    public final void setEndColor(int i) {
        if (this.endColor == i) {
            return;
        }
        this.endColor = i;
        Rect bounds = getBounds();
        Checks.checkNotNullExpressionValue(bounds, "bounds");
        updateShader(bounds);
    }

    public final void setThickness(float f) {
        // Using half the thickness as the radius makes each bar end a semicircle; thickness 8
        // gives radius 4.
        this.cornerRadius = f / 2;
        this.thickness = f;
        invalidateSelf();
    }

    public final void setHeight(float f) {
        // Affects only getIntrinsicHeight, which truncates the value to int, and triggers no
        // redraw.
        this.height = f;
    }

    public final void updateShader(Rect rect) {
        // The gradient spans the whole bounds width, so the fill shows only its first part: at
        // progress 0.9 the fill ends 90% of the way from the start colour to the end colour. CLAMP
        // holds the end colours beyond that span.
        this.progressPaint.setShader(new LinearGradient(0.0f, rect.exactCenterY(), rect.width(), rect.exactCenterY(), this.startColor, this.endColor, Shader.TileMode.CLAMP));
    }
}
