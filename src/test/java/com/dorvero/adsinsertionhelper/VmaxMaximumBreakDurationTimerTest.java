package com.dorvero.adsinsertionhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import kotlin.Unit;

/** The longest a break may run, counted while the app is in the foreground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxMaximumBreakDurationTimerTest {

    /** A 10 s break paused after 6 s ends 4 s after it resumes. */
    @Test
    public void resumedBreakEndsWhenTheTimeLeftAtPauseHasPassed() {
        int[] finished = new int[1];
        VmaxMaximumBreakDurationTimer timer = new VmaxMaximumBreakDurationTimer(10_000, () -> {
            finished[0]++;
            return Unit.INSTANCE;
        });
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        timer.start();
        looper.idleFor(Duration.ofMillis(6_000));
        timer.pause();
        looper.idleFor(Duration.ofMillis(30_000));
        timer.resume();
        looper.idleFor(Duration.ofMillis(5_000));
        assertEquals(1, finished[0]);
    }
}
