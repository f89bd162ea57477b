package com.dorvero.adsinsertionhelper;

import android.os.CountDownTimer;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Counts down a maximum break duration and runs the callback once when it elapses. Ticks come
 * every 1000 ms and track when the break ends.
 */
public final class VmaxMaximumBreakDurationTimer extends CountDownTimer {
    private boolean isPaused;
    private long finishAtMillis;
    private long millisLeftAtPause;
    private final Function0<Unit> onFinishCallback;

    public VmaxMaximumBreakDurationTimer(long millisInFuture, Function0<Unit> onFinishCallback) {
        super(millisInFuture, 1000);
        Intrinsics.checkNotNullParameter(onFinishCallback, "onFinishCallback");
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long now = SystemClock.elapsedRealtime();
        if (this.finishAtMillis == 0) {
            this.finishAtMillis = now + millisUntilFinished;
        } else if (now >= this.finishAtMillis) {
            cancel();
            this.finishAtMillis = 0;
            this.onFinishCallback.invoke();
        }
    }

    @Override
    public void onFinish() {
        this.finishAtMillis = 0;
        this.onFinishCallback.invoke();
    }

    /**
     * The isPaused flag turns repeated pause or resume calls into no-ops.
     */
    public final void pause() {
        if (!this.isPaused) {
            cancel();
            if (this.finishAtMillis != 0) {
                this.millisLeftAtPause = this.finishAtMillis - SystemClock.elapsedRealtime();
            }
            this.isPaused = true;
        }
    }

    public final void resume() {
        if (this.isPaused) {
            // CountDownTimer.start() counts from the full millisInFuture again, so onTick ends the
            // break once the time left at pause has elapsed.
            if (this.finishAtMillis != 0) {
                this.finishAtMillis = SystemClock.elapsedRealtime() + this.millisLeftAtPause;
            }
            start();
            this.isPaused = false;
        }
    }
}
