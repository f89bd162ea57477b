package com.app.dream11.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a parallelogram: its left and right edges lean by {@code angle} degrees from
 * the vertical (top edge shifted right, bottom edge shifted left), filled with the paint it is
 * given. {@link DreamSlantProgressbar} is one (the track) and holds another (the progress).
 */
public class SlantView extends FrameLayout {
    private final Path path = new Path();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int angle;

    public SlantView(Context context) {
        this(context, null);
    }

    public SlantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setAngle(int angle) {
        this.angle = angle;
        invalidate();
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The lean never exceeds the width, so a narrow view stays a (degenerate) parallelogram.
        float lean = Math.min(width, (float) (height * Math.tan(Math.toRadians(angle))));
        path.reset();
        path.moveTo(lean, 0f);
        path.lineTo(width, 0f);
        path.lineTo(width - lean, height);
        path.lineTo(0f, height);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
