package com.dorvero.adsinsertionhelper;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import shared.Guards;
import kotlin.Unit;

/**
 * Counts down a maximum break duration and runs the callback once when it elapses. Ticks come
 * every 1000 ms and are ignored.
 */
public final class VmaxMaximumBreakDurationTimer extends CountDownTimer {
    private boolean isPaused;
    private final Function0<Unit> onFinishCallback;

    public VmaxMaximumBreakDurationTimer(long millisInFuture, Function0<Unit> onFinishCallback) {
        super(millisInFuture, 1000);
        Guards.notNullParameter(onFinishCallback, "onFinishCallback");
        this.onFinishCallback = onFinishCallback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.onFinishCallback.invoke();
    }

    /**
     * The isPaused flag turns repeated pause or resume calls into no-ops.
     */
    public final void pause() {
        if (!this.isPaused) {
            cancel();
            this.isPaused = true;
        }
    }

    public final void resume() {
        if (this.isPaused) {
            // CountDownTimer.start() counts from the full millisInFuture again, not from the time
            // left at pause.
            start();
            this.isPaused = false;
        }
    }
}
