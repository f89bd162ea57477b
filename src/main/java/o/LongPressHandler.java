/*
 * Gesture handler that fires when a press is held without moving. On the first event, begin
 * records the start point and posts a runnable that calls MapInfo after longPressDelay
 * milliseconds on the main looper. While OnnxMap reports 2, checkMovement cancels that runnable
 * and calls InstrumentAction once the required pointer count moves past movementTolerance in an
 * allowed direction. A release without such movement calls MapInfo at once. Instrument and
 * $values() cancel any pending runnable.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.swmansion.gesturehandler.core.GestureHandler;
import kotlin.jvm.internal.Intrinsics;

public final class LongPressHandler extends GestureHandler<LongPressHandler> {

    private long longPressDelay;

    private int minPointers;

    private float startX;

    private float startY;

    private long movementTolerance;

    private Handler handler;

    private int pointerCount;

    private int allowedDirections;

    private final Runnable longPressRunnable;

    public LongPressHandler() {
        // Defaults are an 800 ms delay, one pointer, direction bit 1 only, and a tolerance of 160
        // in raw screen coordinates.
        this.longPressDelay = 800;
        this.minPointers = 1;
        this.allowedDirections = 1;
        this.movementTolerance = 160;
        LongPressHandler handler = this;

        this.longPressRunnable = () -> {

            Intrinsics.checkNotNullParameter(handler, "this$0");
            // Fires after longPressDelay unless begin, checkMovement, Instrument or $values()
            // removes it first.
            handler.MapInfo();
        };
    }

    public final void setMinPointers(int minPointers) {
        this.minPointers = minPointers;
    }

    public final void setAllowedDirections(int allowedDirections) {
        this.allowedDirections = allowedDirections;
    }

    /**
     * Resets minPointers and allowedDirections to 1 after the base reset, leaving longPressDelay
     * and movementTolerance as they are.
     */
    public void invoke() {
        super.invoke();
        this.minPointers = 1;
        this.allowedDirections = 1;
    }

    private final void begin(MotionEvent motionEvent) {
        this.startX = motionEvent.getRawX();
        this.startY = motionEvent.getRawY();
        this.ah$a();
        // Restarts pointer counting at 1 so checkMovement compares this gesture's count with
        // minPointers.
        this.pointerCount = 1;
        // The Handler is created on first use on the main looper; later gestures reuse it and drop
        // every pending callback so only one timer runs.
        if (this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            Handler current = this.handler;
            Intrinsics.checkNotNull(current);
            current.removeCallbacksAndMessages((Object)null);
        }

        Handler delayed = this.handler;
        Intrinsics.checkNotNull(delayed);
        delayed.postDelayed(this.longPressRunnable, this.longPressDelay);
    }

    // direction bits: 1 right, 2 left, 4 up, 8 down
    private final boolean checkMovement(MotionEvent motionEvent) {
        // Returns true, after cancelling the timer and calling InstrumentAction, only when the
        // pointer count equals minPointers and the raw position has passed movementTolerance in at
        // least one allowed direction.
        boolean moved = true;
        // Example: startX 100, tolerance 160, allowedDirections 1, one pointer with minPointers 1.
        // rawX 300 gives 200 > 160, so the timer is cancelled and true returned; rawX 250 gives
        // 150 and returns false.
        if (this.pointerCount == this.minPointers && ((this.allowedDirections & 1) != 0 && motionEvent.getRawX() - this.startX > this.movementTolerance
                || (this.allowedDirections & 2) != 0 && this.startX - motionEvent.getRawX() > this.movementTolerance
                || (this.allowedDirections & 4) != 0 && this.startY - motionEvent.getRawY() > this.movementTolerance
                || (this.allowedDirections & 8) != 0 && motionEvent.getRawY() - this.startY > this.movementTolerance)) {
            // Relies on begin having created the Handler; checkNotNull throws otherwise.
            Handler current = this.handler;
            Intrinsics.checkNotNull(current);
            current.removeCallbacksAndMessages((Object)null);
            this.InstrumentAction();
        } else {
            moved = false;
        }

        return moved;
    }

    public void $values(boolean cancel) {
        super.$values(cancel);
        this.BuildConfig();
    }

    private final void handleRelease(MotionEvent motionEvent) {
        // A release that has not moved past the tolerance calls MapInfo at once, as the timer
        // would have.
        if (!this.checkMovement(motionEvent)) {
            this.MapInfo();
        }

    }

    public void valueOf(MotionEvent event, MotionEvent sourceEvent) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(sourceEvent, "sourceEvent");

        int state = this.OnnxMap();
        if (state == 0) {
            this.begin(sourceEvent);
        }
        // Movement is checked before pointerCount is raised, so a newly added pointer counts only
        // from the next event.
        if (state == 2) {
            this.checkMovement(sourceEvent);
            if (sourceEvent.getPointerCount() > this.pointerCount) {
                this.pointerCount = sourceEvent.getPointerCount();
            }
            // Action 1 is MotionEvent.ACTION_UP; handleRelease runs checkMovement again on that
            // same event.
            if (sourceEvent.getActionMasked() == 1) {
                this.handleRelease(sourceEvent);
            }
        }
    }

    /**
     * Like $values(), only cancels the pending timer, and does nothing before any gesture while
     * handler is still null.
     */
    public void Instrument() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object)null);
        }
    }

    public void $values() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object)null);
        }
    }
}
