package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A countdown ticks at its interval on the main looper and then finishes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownTimerTest {
    @Test
    public void ticksThenFinishes() {
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        CountdownTimer timer = new CountdownTimer(RuntimeEnvironment.getApplication(), 3000L, 1000L);
        timer.setOnTick(left -> {
            ticks.add(left);
            return kotlin.Unit.INSTANCE;
        });
        timer.setOnFinish(() -> {
            finished[0] = true;
            return kotlin.Unit.INSTANCE;
        });

        timer.start();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(4));

        assertEquals(3, ticks.size());
        assertEquals(3000L, (long) ticks.get(0));
        assertTrue(finished[0]);
        assertTrue(Looper.getMainLooper().getQueue().isIdle());
    }
}
