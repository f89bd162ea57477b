/*
 * Animation keyframe holding a start and end value, up to three interpolators and a frame span
 * inside a LottieComposition. The start and end frames are turned into 0–1 progress fractions of
 * the composition, computed on first request and cached, and isInRange tests a progress against
 * them. Unboxed float and int views of the values are cached in the same lazy way, each guarded by
 * a marker value. Without a composition, the progress range is always 0 to 1.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    /**
     * Stays null for the value-only and create-built keyframes, which makes the progress getters
     * return the fixed bounds 0 and 1.
     */
    private final LottieComposition composition;

    /**
     * The keyframe value at the start time.
     */
    public final T startValue;
    /**
     * The keyframe value at the end time.
     */
    public T endValue;
    /**
     * The interpolator for the interpolating between the start and end values
     */
    public final android.view.animation.Interpolator interpolator;
    public final android.view.animation.Interpolator xInterpolator;
    public final android.view.animation.Interpolator endInterpolator;
    /**
     * @see #getStartProgress()
     */
    public final float startFrame;
    /**
     * @see #getEndProgress()
     */
    public Float endFrame;
    /**
     * Float.MIN_VALUE marks a fraction as not yet computed. A computed result equal to it is
     * recomputed on every call.
     */
    private float startProgress = Float.MIN_VALUE;
    private float endProgress = Float.MIN_VALUE;

    public PointF startPoint;
    public PointF endPoint;
    /**
     * These marker values mean the unboxed value has not been read yet. A real value equal to its
     * marker is cast again on each call but still returned correctly.
     */
    private float startFloat = -3.9876458E06F;
    private float endFloat = -3.9876458E06F;
    private int startInt = 784923401;
    private int endInt = 784923401;

    /**
     * Single-interpolator form; xInterpolator and endInterpolator stay null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator interpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.endInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Separate x and y interpolators; the y interpolator is stored in endInterpolator and
     * interpolator is left null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator xInterpolator,
                    android.view.animation.Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator=null;
        this.xInterpolator = xInterpolator;
        this.endInterpolator=yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Sets all three interpolators at once, for subclasses.
     */
    protected Keyframe(LottieComposition composition, T startValue, T endValue,
                    android.view.animation.Interpolator interpolator,
                    android.view.animation.Interpolator xInterpolator,
                    android.view.animation.Interpolator endInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator=interpolator;
        this.xInterpolator = xInterpolator;
        this.endInterpolator=endInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Composition-less keyframe that spans every frame; only create calls it.
     */
    private Keyframe(T startValue, T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.endInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Holds one value for the whole range and has no interpolators, so isStatic is true.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.endInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Ignores this instance's fields; the result has no composition, so its progress spans 0 to 1.
     */
    public Keyframe<T> create(T startValue, T endValue) {
        return new Keyframe<>(startValue, endValue);
    }

    /**
     * @return fraction from 0-1 where the keyframe starts within the composition
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: composition start frame 0, duration 100, startFrame 25 gives 0.25.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * @return fraction from 0-1 where the keyframe ends within the composition
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame means the keyframe runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startToEndProgress =
                        (endFrame - startFrame) / composition.getDurationFrames();
                // Continuing the example, endFrame 75 adds (75 − 25) / 100 = 0.5, giving 0.75.
                endProgress = getStartProgress() + startToEndProgress;
            }
        }
        return endProgress;
    }

    /**
     * @return true if no interpolator is set
     */
    public boolean isStatic() {
        // True only when all three interpolators are null.
        return interpolator == null
                && xInterpolator == null
                && endInterpolator == null;
    }

    /**
     * @return true if progress is between [startProgress, endProgress)
     */
    public boolean isInRange(float progress) {
        // The end is exclusive: with the range 0.25–0.75, 0.5 matches and 0.75 does not.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartValueFloat() {
        // startValue must be a non-null Float; otherwise the cast or the unboxing throws.
        if (startFloat == -3.9876458E06F) {
            //noinspection ConstantConditions
            startFloat = (Float) startValue;
        }
        return startFloat;
    }

    public float getEndValueFloat() {
        if (endFloat == -3.9876458E06F) {
            //noinspection ConstantConditions
            endFloat = (Float) endValue;
        }
        return endFloat;
    }

    public int getStartValueInt() {
        // startValue must be a non-null Integer, or the cast or the unboxing throws.
        if (startInt == 784923401) {
            //noinspection ConstantConditions
            startInt = (Integer) startValue;
        }
        return startInt;
    }

    public int getEndValueInt() {
        if (endInt == 784923401) {
            //noinspection ConstantConditions
            endInt = (Integer) endValue;
        }
        return endInt;
    }

    @Override
    public String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
