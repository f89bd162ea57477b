/*
 * Implements the media3 live playback speed control by picking a speed near 1.0 that steers the
 * live offset, in microseconds, toward a target. Configuration and override calls set the ideal
 * target through updateTarget. Each getAdjustedPlaybackSpeed call first updates a smoothed
 * estimate of the lowest offset the buffer allows. Then, at most once per update interval, it
 * moves the current target and sets the speed from the offset error. Rebuffers push the current
 * target later.
 */
package o;

import android.os.SystemClock;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.LivePlaybackSpeedControl;

import com.google.common.primitives.Longs;

/**
 * Adjusts a scale factor so that the current offset converges on a target offset.
 * -9223372036854775807L marks a time that is not set.
 */
public final class SmoothScaleController implements LivePlaybackSpeedControl {
  /**
   * Speed limits used when the live configuration leaves its own limit unset; the Builder defaults
   * are 0.97 and 1.03.
   */
  private final float fallbackMinScale;

  private final float fallbackMaxScale;

  /**
   * Milliseconds, compared against SystemClock.elapsedRealtime and also converted to microseconds
   * to size one target step.
   */
  private final long minUpdateIntervalMs;

  /**
   * Speed change per microsecond of offset error; with the default 1e-7, a 100,000 µs error adds
   * 0.01 to the speed.
   */
  private final float proportionalControlFactor;

  /**
   * Errors smaller than this many microseconds (default 20,000) give a speed of exactly 1.0.
   */
  private final long maxOffsetErrorForUnitScale;

  private final long targetOffsetIncrement;

  /**
   * Weight kept by the previous value in smooth(); at 0.999 each new sample moves the estimate by
   * only 0.1 percent of the gap.
   */
  private final float minOffsetSmoothingFactor;

  /**
   * Offsets here are in microseconds; the unset marker in configuredTarget turns all speed
   * adjustment off.
   */
  private long configuredTarget;

  private long targetOverride;

  private long minTarget;

  private long maxTarget;

  private float minScale;

  private float maxScale;

  /**
   * Last computed speed, returned unchanged by calls that fall inside the update interval.
   */
  private float adjustedScale;

  private long lastScaleUpdateTimeMs;

  /**
   * idealTarget is the clamped configured or override target; currentTarget starts there and then
   * moves up on rebuffers and back down toward it.
   */
  private long idealTarget;

  private long currentTarget;

  /**
   * Smoothed lowest reachable offset and its smoothed deviation, both reset to unset whenever the
   * ideal target changes.
   */
  private long smoothedMinOffset;

  private long smoothedMinOffsetDeviation;

  private SmoothScaleController(float fallbackMinScale, float fallbackMaxScale, long minUpdateIntervalMs,
      float proportionalControlFactor, long maxOffsetErrorForUnitScale, long targetOffsetIncrement,
      float minOffsetSmoothingFactor) {
    this.fallbackMinScale = fallbackMinScale;
    this.fallbackMaxScale = fallbackMaxScale;
    this.minUpdateIntervalMs = minUpdateIntervalMs;
    this.proportionalControlFactor = proportionalControlFactor;
    this.maxOffsetErrorForUnitScale = maxOffsetErrorForUnitScale;
    this.targetOffsetIncrement = targetOffsetIncrement;
    this.minOffsetSmoothingFactor = minOffsetSmoothingFactor;
    this.configuredTarget = -9223372036854775807L;
    this.targetOverride = -9223372036854775807L;
    this.minTarget = -9223372036854775807L;
    this.maxTarget = -9223372036854775807L;
    this.minScale = fallbackMinScale;
    this.maxScale = fallbackMaxScale;
    this.adjustedScale = 1.0F;
    this.lastScaleUpdateTimeMs = -9223372036854775807L;
    this.idealTarget = -9223372036854775807L;
    this.currentTarget = -9223372036854775807L;
    this.smoothedMinOffset = -9223372036854775807L;
    this.smoothedMinOffsetDeviation = -9223372036854775807L;
  }

  @Override
  public void setLiveConfiguration(MediaItem.LiveConfiguration configuration) {
    // The configuration holds milliseconds; they are kept here in microseconds.
    this.configuredTarget = Util.msToUs(configuration.targetOffsetMs);
    this.minTarget = Util.msToUs(configuration.minOffsetMs);
    this.maxTarget = Util.msToUs(configuration.maxOffsetMs);
    // -3.4028235E38F means the configuration leaves the value unset
    this.minScale = configuration.minPlaybackSpeed != -3.4028235E38F ? configuration.minPlaybackSpeed : this.fallbackMinScale;
    float maxScale;
    if (configuration.maxPlaybackSpeed != -3.4028235E38F) {
      maxScale = configuration.maxPlaybackSpeed;
    } else {
      maxScale = this.fallbackMaxScale;
    }

    this.maxScale = maxScale;
    // With both scale limits at 1.0 no adjustment is possible. Clearing the target before
    // updateTarget makes getAdjustedPlaybackSpeed always return 1.0.
    if (this.minScale == 1.0F && maxScale == 1.0F) {
      this.configuredTarget = -9223372036854775807L;
    }

    this.updateTarget();
  }

  @Override
  public void setTargetLiveOffsetOverrideUs(long targetOverride) {
    this.targetOverride = targetOverride;
    this.updateTarget();
  }

  @Override
  public void notifyRebuffer() {
    long current = this.currentTarget;
    if (current == -9223372036854775807L) {
      return;
    }
    // Moves the target later by the increment (default 500,000 µs), capped at maxTarget, so
    // playback holds more buffer after a stall.
    this.currentTarget = current + this.targetOffsetIncrement;
    long max = this.maxTarget;
    if (max != -9223372036854775807L && this.currentTarget > max) {
      this.currentTarget = max;
    }
    // Clearing the time makes the next getAdjustedPlaybackSpeed recompute at once instead of waiting out
    // the interval.
    this.lastScaleUpdateTimeMs = -9223372036854775807L;
  }

  @Override
  public float getAdjustedPlaybackSpeed(long offset, long bufferedDuration) {
    if (this.configuredTarget == -9223372036854775807L) {
      return 1.0F;
    }
    // The smoothed estimate is updated on every call, including calls that then return the cached
    // speed.
    this.updateSmoothedMinOffset(offset, bufferedDuration);
    if (this.lastScaleUpdateTimeMs != -9223372036854775807L
        && SystemClock.elapsedRealtime() - this.lastScaleUpdateTimeMs < this.minUpdateIntervalMs) {
      return this.adjustedScale;
    }
    this.lastScaleUpdateTimeMs = SystemClock.elapsedRealtime();
    this.adjustCurrentTarget(offset);
    // A positive error means playback sits further behind live than the target, which gives a
    // speed above 1.0. With factor 1e-7, an error of 200,000 µs gives 1.02. An error of 500,000 µs
    // would give 1.05, which is clamped to maxScale 1.03.
    long error = offset - this.currentTarget;
    if (Math.abs(error) < this.maxOffsetErrorForUnitScale) {
      this.adjustedScale = 1.0F;
    } else {
      this.adjustedScale = Util.constrainValue(this.proportionalControlFactor * error + 1.0F, this.minScale, this.maxScale);
    }
    return this.adjustedScale;
  }

  @Override
  public long getTargetLiveOffsetUs() {
    return this.currentTarget;
  }

  private void updateTarget() {
    // The override replaces the configured target only when a configured target exists, and the
    // result is then clamped to [minTarget, maxTarget]. If the configured target is unset, the
    // override is ignored and the target stays unset.
    long target = this.configuredTarget;
    if (target != -9223372036854775807L) {
      long override = this.targetOverride;
      if (override != -9223372036854775807L) {
        target = override;
      }
      long min = this.minTarget;
      if (min != -9223372036854775807L && target < min) {
        target = min;
      }
      long max = this.maxTarget;
      if (max != -9223372036854775807L && target > max) {
        target = max;
      }
    } else {
      target = -9223372036854775807L;
    }
    // An unchanged target keeps the current target and the smoothing history. A new target
    // restarts both and forces an immediate speed update.
    if (this.idealTarget == target) {
      return;
    }
    this.idealTarget = target;
    this.currentTarget = target;
    this.smoothedMinOffset = -9223372036854775807L;
    this.smoothedMinOffsetDeviation = -9223372036854775807L;
    this.lastScaleUpdateTimeMs = -9223372036854775807L;
  }

  private void updateSmoothedMinOffset(long offset, long bufferedDuration) {
    // The offset reached if the player played out its whole buffer, which is the lowest offset it
    // can hold without stalling.
    long minOffset = offset - bufferedDuration;
    long previous = this.smoothedMinOffset;
    if (previous == -9223372036854775807L) {
      this.smoothedMinOffset = minOffset;
      this.smoothedMinOffsetDeviation = 0L;
    } else {
      // Taking the max lets the estimate jump up at once to a larger sample but decay only slowly
      // toward smaller ones.
      this.smoothedMinOffset = Math.max(minOffset, smooth(previous, minOffset, this.minOffsetSmoothingFactor));
      long deviation = Math.abs(minOffset - this.smoothedMinOffset);
      this.smoothedMinOffsetDeviation = smooth(this.smoothedMinOffsetDeviation, deviation, this.minOffsetSmoothingFactor);
    }
  }

  private void adjustCurrentTarget(long offset) {
    // A margin of three smoothed deviations above the smoothed minimum guards against buffer
    // swings.
    long safeOffset = this.smoothedMinOffset + this.smoothedMinOffsetDeviation * 3L;
    // When the target is above the safe offset, it is lowered by at most one interval's worth of
    // speed change, but not below safeOffset or idealTarget. With a 1000 ms interval, speed 1.0
    // and maxScale 1.03, the step is about 30,000 µs.
    if (this.currentTarget > safeOffset) {
      long interval = Util.msToUs(this.minUpdateIntervalMs);
      float adjustedScale = this.adjustedScale;
      float intervalF = interval;
      long maxChange = (long) ((this.maxScale - 1.0F) * intervalF);
      this.currentTarget = Longs.max(safeOffset, this.idealTarget,
          this.currentTarget - ((long) ((adjustedScale - 1.0F) * intervalF) + maxChange));
    } else {
      // When the target is at or below the safe offset, it is raised toward the offset the current
      // speed-up aims at, never below its present value and never above safeOffset. For speed 1.01
      // and factor 1e-7, that aim is the live offset minus 100,000 µs.
      this.currentTarget = Util.constrainValue(offset
          - (long) (Math.max(0.0F, this.adjustedScale - 1.0F) / this.proportionalControlFactor), this.currentTarget, safeOffset);
      long max = this.maxTarget;
      if (max != -9223372036854775807L && this.currentTarget > max) {
        this.currentTarget = max;
      }
    }
  }

  private static long smooth(long smoothedValue, long newValue, float smoothingFactor) {
    // Computed in float and truncated toward zero by the cast to long.
    return (long) (smoothedValue * smoothingFactor + (1.0F - smoothingFactor) * newValue);
  }

  /**
   * Holds the default tuning values, which build() passes straight to the constructor.
   */
  public static final class Builder {
    private float fallbackMinScale = 0.97F;

    private float fallbackMaxScale = 1.03F;

    private long minUpdateIntervalMs = 1000L;

    private float proportionalControlFactor = 1e-07F;

    private long maxOffsetErrorForUnitScale = Util.msToUs(20L);

    private long targetOffsetIncrement = Util.msToUs(500L);

    private float minOffsetSmoothingFactor = 0.999F;

    public SmoothScaleController build() {
      return new SmoothScaleController(this.fallbackMinScale, this.fallbackMaxScale, this.minUpdateIntervalMs,
          this.proportionalControlFactor, this.maxOffsetErrorForUnitScale, this.targetOffsetIncrement,
          this.minOffsetSmoothingFactor);
    }
  }
}
