package o;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * The timing of one animated property in {@link AnimatorStore} (Material's motion timing): start
 * delay, duration, interpolator and repeat, read from an animator and applied to another.
 */
public class toBundleArray {
    private final long delay;
    private final long duration;
    private final TimeInterpolator interpolator;
    private final int repeatCount;
    private final int repeatMode;

    private toBundleArray(long delay, long duration, TimeInterpolator interpolator, int repeatCount, int repeatMode) {
        this.delay = delay;
        this.duration = duration;
        this.interpolator = interpolator;
        this.repeatCount = repeatCount;
        this.repeatMode = repeatMode;
    }

    /** The timing the animator was set up with. */
    static toBundleArray valueOf(ValueAnimator animator) {
        return new toBundleArray(animator.getStartDelay(), animator.getDuration(), animator.getInterpolator(),
                animator.getRepeatCount(), animator.getRepeatMode());
    }

    /** Sets this timing on the animator. */
    public void CampaignStorageManager$storage$2(Animator animator) {
        animator.setStartDelay(this.delay);
        animator.setDuration(this.duration);
        animator.setInterpolator(this.interpolator);
        if (animator instanceof ValueAnimator) {
            ((ValueAnimator) animator).setRepeatCount(this.repeatCount);
            ((ValueAnimator) animator).setRepeatMode(this.repeatMode);
        }
    }

    /** The start delay in milliseconds. */
    public long Instrument() {
        return this.delay;
    }

    /** The duration in milliseconds. */
    public long CampaignStorageManager$storage$2() {
        return this.duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof toBundleArray)) {
            return false;
        }
        toBundleArray that = (toBundleArray) o;
        return this.delay == that.delay && this.duration == that.duration && this.repeatCount == that.repeatCount
                && this.repeatMode == that.repeatMode && java.util.Objects.equals(this.interpolator, that.interpolator);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.delay, this.duration, this.interpolator, this.repeatCount, this.repeatMode);
    }

    @Override
    public String toString() {
        return getClass().getName() + "{delay: " + this.delay + " duration: " + this.duration + " interpolator: "
                + this.interpolator + " repeatCount: " + this.repeatCount + " repeatMode: " + this.repeatMode + "}";
    }
}
