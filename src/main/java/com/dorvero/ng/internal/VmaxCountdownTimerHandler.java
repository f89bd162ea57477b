/*
 * Counts down a refresh interval in seconds by posting a task on an Android Handler once a second,
 * and calls the listener when the interval has elapsed. The task recomputes the time left from
 * SystemClock.elapsedRealtime instead of counting ticks. start, stop and the task all lock on the
 * task object.
 */
package com.dorvero.ng.internal;

import android.os.Handler;
import android.os.SystemClock;

public final class VmaxCountdownTimerHandler {
    private final Runnable mUpdateTimeTask;
    private final Handler mHandler;
    private long startTime;
    private long remainingTime;
    private int refreshInterval;
    private VmaxAdRefreshHandler.IRefreshTimerListener listener;
    private Boolean isTimerFinishOnce;

    public VmaxCountdownTimerHandler(int refreshInterval) {
        super();
        this.refreshInterval = refreshInterval;
        remainingTime = refreshInterval * 1000;
        // The no-argument Handler binds to the calling thread's Looper, so construction needs a
        // thread that has one, and the task runs there.
        mHandler = new Handler();
        isTimerFinishOnce = false;
        mUpdateTimeTask = new Runnable() {
            public void run() {
                synchronized (this) {
                    // Example: interval 30 and 12400 ms since start leave 17600 ms; a
                    // setRemainingTime call changes the interval used here from the next tick on.
                    remainingTime = (VmaxCountdownTimerHandler.this.refreshInterval * 1000) - (SystemClock.elapsedRealtime() - startTime);
                    if (remainingTime > 0) {
                        mHandler.postDelayed(this, 1000);

                    } else if (Boolean.FALSE.equals(isTimerFinishOnce)) {
                        isTimerFinishOnce = true;
                        mHandler.removeCallbacks(this);
                        if (listener != null) {
                            listener.onTimerFinish();
                        }
                    }
                }
            }
        };
    }

    public final int getRemainingTime() {
        // Truncates to whole seconds, so 17600 ms reads as 17; the value only changes when the
        // task runs.
        return (int) (remainingTime / 1000);
    }

    public final void stop() {
        synchronized (mUpdateTimeTask) {
            mHandler.removeCallbacks(mUpdateTimeTask);
        }
    }

    public final void start() {
        synchronized (mUpdateTimeTask) {
            startTime = SystemClock.elapsedRealtime();
            mHandler.postDelayed(mUpdateTimeTask, 1000);
        }
    }

    public final void setRemainingTime(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public final void setCountdownTimerListener(VmaxAdRefreshHandler.IRefreshTimerListener listener) {
        this.listener = listener;
    }

}
