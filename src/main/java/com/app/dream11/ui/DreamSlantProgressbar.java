/*
 * Draws a slanted progress bar in which the view itself paints the track and a child SlantView,
 * inflated from a layout, is widened to show progress. The start, end and track colors and the
 * slant angle come from XML attributes. Each progress update turns a percent into pixels of the
 * measured width, builds a gradient from the start color to the color interpolated at that
 * percent, and animates the child's width from zero to the target.
 */
package com.app.dream11.ui;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import core.R;

public class DreamSlantProgressbar extends SlantView {

    private int startColor;

    private int endColor;

    private int angle;

    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private SlantView progressView;
    private ValueAnimator progressAnimator;
    /**
     * Static, so the 200 ms duration is shared by every instance.
     */
    private static int animationDuration = 200;
    private int trackColor;
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public DreamSlantProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initViews, which reads trackColor and angle.
        readAttributes(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        progressView = (SlantView) inflater.inflate(R.layout.slant_progress_view,this,false);
        addView(progressView);
        trackPaint.setColor(trackColor);
        setAngle(angle);
        setPaint(trackPaint);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DreamSlantProgressbar);
        try {
            // Indices 0 to 3 are positions in R.styleable.DreamSlantProgressbar; a missing color
            // falls back to its color resource and a missing angle to 0.
            startColor = typedArray.getColor(2, ContextCompat.getColor(context, R.color.slant_progress_start));
            endColor = typedArray.getColor(1, ContextCompat.getColor(context, R.color.slant_progress_end));
            trackColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.slant_progress_track));
            angle = typedArray.getInteger(3, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray is released even when reading throws.
            typedArray.recycle();
        }
    }

    public void setProgress(int percents) {
        // Posted to the view's message queue so the measured width is read later instead of during
        // the call; applyProgress runs the same steps at once and needs the view to be measured
        // already.
        post(() -> {
            int progressInPx = percentToWidth(percents);
            updateGradient(progressInPx, percents);
            updateAngle();
            animateProgress(progressInPx);
        });
    }

    public void applyProgress(int percents) {
            int progressInPx = percentToWidth(percents);
            updateGradient(progressInPx, percents);
            updateAngle();
            animateProgress(progressInPx);
    }

    private void updateGradient(int progressInPx, int percents) {
        Shader linearGradient = createGradient(progressInPx, percents);

        strokePaint.setStrokeWidth(getResources().getDimension(R.dimen.slant_progress_stroke));
        strokePaint.setShader(linearGradient);
        progressView.setPaint(strokePaint);
    }

    private void updateAngle() {
        progressView.setAngle(angle);
    }

    private int percentToWidth(int percents) {
        // Integer math: width 300 and 45 percent give 135 px; before measurement the width is 0,
        // so the result is 0.
        return getMeasuredWidth() * percents / 100;
    }


    private Shader createGradient(int progressInPx, int percents) {
        int percentToColor = getColorForPercent(percents);
        // Past the end point CLAMP keeps the percent color, so the far part of the bar shows the
        // interpolated color.
        return new LinearGradient(
                getMeasuredHeight() / 2,
                getMeasuredHeight() / 2,
                progressInPx / 2,
                progressInPx / 2,
                startColor,
                percentToColor,
                Shader.TileMode.CLAMP);
    }

    public int getColorForPercent(float percentage) {
        // Example: 50 gives 0.5, a color halfway between startColor and endColor on each ARGB
        // channel.
        float normalizedRatio = percentage / 100;
        ArgbEvaluator evaluator = new ArgbEvaluator();
        return (Integer) evaluator.evaluate(normalizedRatio, startColor, endColor);
    }

    private void animateProgress(int progressInPixels) {
        // Every update animates from 0 instead of from the previous width, so the bar regrows on
        // each call.
        progressAnimator = ValueAnimator.ofInt(0, progressInPixels);
        progressAnimator.setDuration(animationDuration);
        progressAnimator.addUpdateListener(valueAnimator -> {
            int value = (int) valueAnimator.getAnimatedValue();
            setProgressWidth(value);
        });
        progressAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setProgressWidth(int progressInPixels) {
        ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
        // Width is applied through layout params, which makes the child lay out again at the new
        // width.
        layoutParams.width = progressInPixels;
        progressView.setLayoutParams(layoutParams);
    }


    /**
     * Static helper that ignores a null bar and otherwise posts the update like the instance
     * method.
     */
    public static void setProgress(DreamSlantProgressbar slantProgressBar, int percents) {
        if (slantProgressBar != null) {
            slantProgressBar.setProgress(percents);
        }
    }
}
