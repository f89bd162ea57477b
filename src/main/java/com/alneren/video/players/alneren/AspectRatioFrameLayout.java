/*
 * Makes a FrameLayout measure itself to a target width-to-height ratio, using one of five resize
 * modes. The two setters store the ratio or mode and request a new layout only when the value
 * changes. onMeasure reads both values. It first lets FrameLayout measure normally. It keeps that
 * size when the ratio is zero or the measured shape is within 1% of the target. Otherwise it
 * derives a corrected size and measures again at exactly that size.
 */
package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

    /**
     * Shrinks one measured side so the whole target shape fits inside the measured box.
     */
    public static final int RESIZE_MODE_FIT = 0;

    /**
     * Keeps the measured width and derives the height from the ratio.
     */
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;

    /**
     * Keeps the measured height and derives the width from the ratio.
     */
    public static final int RESIZE_MODE_FIXED_HEIGHT = 2;

    public static final int RESIZE_MODE_FILL = 3;

    /**
     * Derives the width from the height, then enlarges both sides if needed until the measured
     * width is covered.
     */
    public static final int RESIZE_MODE_ZOOM = 4;

    // Relative deviation from the target aspect ratio that is tolerated without resizing.
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    /**
     * Width divided by height; zero means no ratio is set, and onMeasure then leaves the measured
     * size alone.
     */
    private float videoAspectRatio;
    private int resizeMode;

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        resizeMode = RESIZE_MODE_FIT;
    }

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    /**
     * Set the aspect ratio that this {@link AspectRatioFrameLayout} should attempt to maintain.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(float widthHeightRatio) {
        // The check skips a layout pass when the same ratio is set again, for example on repeated
        // video-size callbacks.
        if (videoAspectRatio != widthHeightRatio) {
            videoAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    public float getAspectRatio() {
        return videoAspectRatio;
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }

    public int getResizeMode() {
        return resizeMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass yields the size the parent offers, and the ratio is then applied within
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (videoAspectRatio == 0) {
            // Aspect ratio not set.
            return;
        }

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        float viewAspectRatio = (float) width / height;
        // The result is positive when the target is wider than the view: a target of 1.778 in a
        // 1080x1080 view gives 1.778 / 1 - 1 = 0.778, far above the 0.01 tolerance.
        float aspectDeformation = videoAspectRatio / viewAspectRatio - 1;
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            // We're within the allowed tolerance.
            return;
        }

        switch (resizeMode) {
            case RESIZE_MODE_FIXED_WIDTH:
                // Example: width 1080 with ratio 1.778 gives height (int) 607.4 = 607.
                height = (int) (width / videoAspectRatio);
                break;
            case RESIZE_MODE_FIXED_HEIGHT:
                width = (int) (height * videoAspectRatio);
                break;
            case RESIZE_MODE_ZOOM:
                int initialWidth = width;
                // Example: a 1080x500 view with ratio 1.778 gives width 888, which is narrower
                // than 1080. The scale is then 1080 / 888 ≈ 1.216, so width returns to about 1080
                // and height becomes 500 * 1.216, truncated to 608 by the compound assignment.
                width = (int) (height * videoAspectRatio);
                if (width < initialWidth) {
                    // The video is narrower than the view, so both sides are scaled up
                    // until the full width is covered.
                    float scale = initialWidth / (float) width;
                    width = (int) (width * scale);
                    height *= scale;
                }
                break;
            case RESIZE_MODE_FILL:
                // The measured size is kept.
                break;
            case RESIZE_MODE_FIT:
            default:
                // A positive deformation means the target is wider, so the width is kept and the
                // height shrinks. For example, 1080x1080 at 1.778 becomes 1080x607. Otherwise the
                // height is kept and the width shrinks.
                if (aspectDeformation > 0) {
                    height = (int) (width / videoAspectRatio);
                } else {
                    width = (int) (height * videoAspectRatio);
                }
                break;
        }

        // EXACTLY specs make the second super.onMeasure adopt the corrected size as this view's
        // measured size and measure the children to it.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
