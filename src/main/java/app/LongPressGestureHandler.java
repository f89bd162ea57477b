/*
 * Recognises a long press. When OnnxMap() returns 0 it records the press time and raw start point,
 * then schedules activation on a main-looper Handler after longPressDuration milliseconds. A
 * pointer-up cancels that timer and calls BuildConfig() if OnnxMap() is 4, else MapInfo(). Any
 * other event that strays past the squared distance limit calls values() if OnnxMap() is 4, else
 * MapInfo(). lastEventTime is refreshed on each state change and on each event handed to
 * invoke(MotionEvent), so getDuration measures from the press start.
 */
package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.swmansion.gesturehandler.core.GestureHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LongPressGestureHandler extends GestureHandler<LongPressGestureHandler> {
    /**
     * Milliseconds to hold before activating; invoke() restores the 500 default.
     */
    private long longPressDuration = 500L;
    /**
     * Fixed squared default limit in pixels; with density 2.0 it is 20 px, so 400. maxDistanceSq
     * starts equal and setMaxDistance can change it.
     */
    private final float minDistanceSq;
    private float maxDistanceSq;
    private long lastEventTime;
    private long downTime;
    private Handler delayHandler;
    private float startX;
    private float startY;

    public LongPressGestureHandler(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        values(true);
        // 10dp in pixels, kept squared for distance comparisons
        float f = (float) 10 * context.getResources().getDisplayMetrics().density;
        this.minDistanceSq = f * f;
        this.maxDistanceSq = f * f;
    }

    public final void setLongPressDuration(long value) {
        this.longPressDuration = value;
    }

    /**
     * Down at 1000 ms and last event at 1750 ms gives 750.
     */
    public final int getDuration() {
        return (int) (this.lastEventTime - this.downTime);
    }

    @Override
    public void invoke() {
        super.invoke();
        this.longPressDuration = 500L;
        this.maxDistanceSq = this.minDistanceSq;
    }

    /**
     * The value is squared exactly as given, with no density scaling, so 15 gives 225, compared
     * against squared raw-pixel offsets.
     */
    public final LongPressGestureHandler setMaxDistance(float maxDistanceDp) {
        this.maxDistanceSq = maxDistanceDp * maxDistanceDp;
        return this;
    }

    @Override
    public void valueOf(MotionEvent event, MotionEvent sourceEvent) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");
        if (OnnxMap() == 0) {
            this.downTime = SystemClock.uptimeMillis();
            this.lastEventTime = this.downTime;
            ah$a();
            this.startX = sourceEvent.getRawX();
            this.startY = sourceEvent.getRawY();
            // A new Handler is made per press and bound to the main looper, so the delayed
            // activation runs on the main thread.
            Handler handler = new Handler(Looper.getMainLooper());
            this.delayHandler = handler;
            // Activate once the press has lasted long enough, or right away for a zero duration
            if (this.longPressDuration > 0) {
                NullChecks.checkNotNull(handler);
                LongPressGestureHandler mask = this;
                handler.postDelayed(() -> onDelayElapsed(mask), this.longPressDuration);
            } else if (this.longPressDuration == 0L) {
                // A negative duration matches neither branch, so no timer is set and the press
                // never activates by time.
                InstrumentAction();
            }
        }
        // Action 1 is ACTION_UP; the timer is cleared first so a pending activation cannot fire
        // after release.
        if (sourceEvent.getActionMasked() == 1) {
            Handler handler = this.delayHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                this.delayHandler = null;
            }
            if (OnnxMap() == 4) {
                BuildConfig();
            } else {
                MapInfo();
            }
        } else {
            // Moving farther than the allowed distance ends the gesture
            float dx = sourceEvent.getRawX() - this.startX;
            float dy = sourceEvent.getRawY() - this.startY;
            // Squared distances avoid a square root: dx 12 and dy 16 give 400, which is not above
            // a 400 limit, so the gesture continues.
            if ((dx * dx) + (dy * dy) > this.maxDistanceSq) {
                if (OnnxMap() == 4) {
                    values();
                } else {
                    MapInfo();
                }
            }
        }
    }

    /**
     * Runs from the posted callback with the handler captured when the press began.
     */
    private static final void onDelayElapsed(LongPressGestureHandler target) {
        Intrinsics.checkNotNullParameter(target, "");
        target.InstrumentAction();
    }

    @Override
    public void getValue() {
        // Drops any pending activation so a stale timer cannot fire later.
        Handler handler = this.delayHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.delayHandler = null;
        }
    }

    @Override
    public void $values(int newState, int prevState) {
        // The timestamp is taken before the base class handles the transition, so getDuration
        // reflects this change.
        this.lastEventTime = SystemClock.uptimeMillis();
        super.$values(newState, prevState);
    }

    @Override
    public void invoke(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Refreshed before the base class processes the event.
        this.lastEventTime = SystemClock.uptimeMillis();
        super.invoke(event);
    }
}
