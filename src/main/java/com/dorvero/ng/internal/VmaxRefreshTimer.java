/*
 * Wraps an Android CountDownTimer that calls the listener when the refresh time runs out, and
 * supports pause and resume. Each tick saves the time left, and start builds a fresh timer from
 * that saved time.
 */
package com.dorvero.ng.internal;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxRefreshTimer {
    private final int refreshTime;
    private VmaxAdRefreshHandler.IRefreshTimerListener listener;
    private Long milliLeft;
    private CountDownTimer timer;
    private boolean shouldCancel;

    public VmaxRefreshTimer(int refreshTime, VmaxAdRefreshHandler.IRefreshTimerListener listener) {
        this.refreshTime = refreshTime;
        this.listener = listener;
        this.milliLeft = 0L;
        // Holds the full refresh time in milliseconds at first, so 30 gives 30000; after that only
        // ticks change it.
        milliLeft = ((long) refreshTime * 1000);
    }

    public final void start() {
        shouldCancel = false;

        // Example: if the last tick before stop recorded 12000 ms, the next start counts 12
        // seconds, not the full interval. Only ticks update milliLeft, so a resumed count can be
        // off by up to one tick.
        timer = new CountDownTimer(milliLeft, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                milliLeft = millisUntilFinished;
                VmaxLogger.Companion.showDebugLog("milliLeft " + milliLeft + " :: " + shouldCancel);
                // Cancels the timer on the main looper if a tick still arrives after stop has set
                // the flag.
                if (shouldCancel) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(() -> {
                        this.cancel();
                        shouldCancel = true;
                    });
                }
            }

            @Override
            public void onFinish() {
                VmaxLogger.Companion.showDebugLog("WHY HERE ????? ");
                if (listener != null) {
                    listener.onTimerFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Cancels the current timer at once; the remaining time is kept for the next start.
     */
    public final void stop() {
        VmaxLogger.Companion.showDebugLog("stop() TIMER :: " + timer);
        shouldCancel = true;
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }
}
