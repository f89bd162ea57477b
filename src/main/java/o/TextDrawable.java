package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * A drawable of text (an emoji made into an icon by {@link VersionUtils#build}): the text is laid
 * out no wider than the width given, and drawn turned by {@link #angle} degrees about its centre.
 * After changing text, paint or angle, callers call {@link #updateLayout()} and invalidate.
 */
public class TextDrawable extends Drawable {
    public Spannable text;
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public float angle;
    private final int maxWidth;
    private StaticLayout layout;

    public TextDrawable(Context context, int maxWidth) {
        this.maxWidth = Math.max(0, maxWidth);
        textPaint.density = context.getResources().getDisplayMetrics().density;
    }

    /** Lays the text out again and sets the bounds to its size. */
    public void updateLayout() {
        CharSequence source = text == null ? "" : text;
        int width = (int) Math.ceil(Math.min(maxWidth, Layout.getDesiredWidth(source, textPaint)));
        layout = StaticLayout.Builder.obtain(source, 0, source.length(), textPaint, Math.max(width, 0))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setIncludePad(false)
                .build();
        setBounds(0, 0, layout.getWidth(), layout.getHeight());
    }

    @Override
    public int getIntrinsicWidth() {
        return layout == null ? -1 : layout.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return layout == null ? -1 : layout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.rotate(angle, layout.getWidth() / 2f, layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
