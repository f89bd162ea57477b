/*
 * A fluent builder that gathers what an ImageHierarchy needs: drawables for each layer, the scale
 * type for each, fade duration, aspect ratio, rounding and overlays. The constructor stores the
 * Resources and then calls reset() to fill in defaults, so a fresh builder never holds values left
 * from earlier. Each setter returns this so calls can be chained, and build() passes the builder
 * itself to the ImageHierarchy constructor, which can then read the getters. Two setters change
 * their input before storing it: setOverlays wraps it in a list, and setPressedStateOverlay wraps
 * it in a StateListDrawable.
 */
package o;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.facebook.drawee.generic.RoundingParams;

import java.util.Arrays;
import java.util.List;

public class ImageHierarchyBuilder {
    /**
     * Used by reset() for the main, actual, failure and overlay scale types.
     */
    public static final Scaling.ScaleType DEFAULT_SCALE_TYPE = Scaling.ScaleType.DEFAULT;
    /**
     * Used by reset() only for the retry scale type, which is the one default that differs from
     * the others.
     */
    public static final Scaling.ScaleType FALLBACK_SCALE_TYPE = Scaling.ScaleType.FALLBACK;

    /**
     * Defaults to 300; the setter takes it in milliseconds.
     */
    private int fadeDuration;

    /**
     * Defaults to 0 after reset().
     */
    private float aspectRatio;

    private Resources resources;

    private Drawable placeholder;

    private Scaling.ScaleType failureScaleType;

    private Drawable retryOverlay;

    private Scaling.ScaleType retryScaleType;

    private Drawable background;

    private Drawable overlay;

    private Drawable pressedStateOverlay;

    private List<Drawable> overlays;

    private Scaling.ScaleType actualScaleType;

    /**
     * Only reset() assigns this field, setting it to null, and getFocusPoint returns it.
     */
    private PointF focusPoint;

    /**
     * Only reset() assigns this field, setting it to null, and getColorFilter returns it.
     */
    private ColorFilter colorFilter;

    private RoundingParams roundingParams;

    private Drawable foreground;

    private Scaling.ScaleType scaleType;

    private Scaling.ScaleType overlayScaleType;

    public ImageHierarchyBuilder(Resources resources) {
        this.resources = resources;
        // reset() does not touch resources, so the value assigned just above survives it.
        reset();
    }

    public static ImageHierarchyBuilder create(Resources resources) {
        return new ImageHierarchyBuilder(resources);
    }

    /**
     * Resets all settings to their defaults.
     */
    private void reset() {
        fadeDuration = 300;
        aspectRatio = 0;
        placeholder = null;
        // The chained assignment sets actualScaleType and scaleType to the same default. After
        // that they are independent, so setScaleType leaves actualScaleType unchanged.
        actualScaleType = scaleType = DEFAULT_SCALE_TYPE;
        failureScaleType = DEFAULT_SCALE_TYPE;
        // Retry is the one scale type that starts at FALLBACK instead of DEFAULT.
        retryScaleType = FALLBACK_SCALE_TYPE;
        retryOverlay = null;
        roundingParams = null;
        background = null;
        overlay = null;
        overlayScaleType = DEFAULT_SCALE_TYPE;
        foreground = null;
        overlays = null;
        pressedStateOverlay = null;
        colorFilter = null;
        focusPoint = null;
    }

    public Resources getResources() {
        return resources;
    }

    public ImageHierarchyBuilder setFadeDuration(int durationMs) {
        fadeDuration = durationMs;
        return this;
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public ImageHierarchyBuilder setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public ImageHierarchyBuilder setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public Drawable getBackground() {
        return background;
    }


    public ImageHierarchyBuilder setScaleType(
            Scaling.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Scaling.ScaleType getScaleType() {
        return scaleType;
    }

    public ImageHierarchyBuilder setForeground(Drawable foreground) {
        this.foreground = foreground;
        return this;
    }

    public Drawable getForeground() {
        return foreground;
    }

    public ImageHierarchyBuilder setActualScaleType(
            Scaling.ScaleType actualScaleType) {
        this.actualScaleType = actualScaleType;
        return this;
    }

    public Scaling.ScaleType getActualScaleType() {
        return actualScaleType;
    }

    public ImageHierarchyBuilder setOverlay(Drawable overlay) {
        this.overlay = overlay;
        return this;
    }

    public Drawable getOverlay() {
        return overlay;
    }

    public ImageHierarchyBuilder setOverlayScaleType(
            Scaling.ScaleType overlayScaleType) {
        this.overlayScaleType = overlayScaleType;
        return this;
    }

    public Scaling.ScaleType getOverlayScaleType() {
        return overlayScaleType;
    }

    public ImageHierarchyBuilder setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public ImageHierarchyBuilder setFailureScaleType(
            Scaling.ScaleType failureScaleType) {
        this.failureScaleType = failureScaleType;
        return this;
    }

    public Scaling.ScaleType getFailureScaleType() {
        return failureScaleType;
    }

    public ImageHierarchyBuilder setRetryScaleType(
            Scaling.ScaleType scaleType) {
        this.retryScaleType = scaleType;
        return this;
    }

    public Scaling.ScaleType getRetryScaleType() {
        return retryScaleType;
    }

    public PointF getFocusPoint() {
        return focusPoint;
    }

    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    public ImageHierarchyBuilder setRetryOverlay(Drawable retryOverlay) {
        this.retryOverlay = retryOverlay;
        return this;
    }

    /**
     * Sets a single-element overlay list, or clears it when null.
     */
    public ImageHierarchyBuilder setOverlays(Drawable overlays) {
        if (overlays == null) {
            this.overlays = null;
        } else {
            // Arrays.asList with one argument gives a fixed-size list of exactly one drawable.
            // Each call replaces the earlier list instead of adding to it.
            this.overlays = Arrays.asList(overlays);
        }
        return this;
    }

    /**
     * Sets an overlay shown only in the pressed state, or clears it when null.
     */
    public ImageHierarchyBuilder setPressedStateOverlay(Drawable overlay) {
        if (overlay == null) {
            this.pressedStateOverlay = null;
        } else {
            // A StateListDrawable with only a pressed entry has nothing to draw in any other
            // state, so the overlay shows only while pressed.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(
                    new int[]{android.R.attr.state_pressed},
                    overlay);
            this.pressedStateOverlay = stateListDrawable;
        }
        return this;
    }

    public Drawable getRetryOverlay() {
        return retryOverlay;
    }

    public List<Drawable> getOverlays() {
        return this.overlays;
    }

    public Drawable getPressedStateOverlay() {
        return this.pressedStateOverlay;
    }

    public ImageHierarchyBuilder setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    public RoundingParams getRoundingParams() {
        return roundingParams;
    }

    // Walks the overlay list without doing anything per item.
    private void close() {
        if (overlays != null) {
            for (Drawable drawable : overlays) {
            }
        }
    }

    /**
     * Passes this builder, not a copy of its values, to the ImageHierarchy constructor.
     */
    public ImageHierarchy build() {
        close();
        ImageHierarchy hierarchy = new ImageHierarchy(this);
        return hierarchy;
    }
}
