package o;

import android.app.Application;
import android.widget.ProgressBar;

import com.app.dream11.host.RecordingPromise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReactGlueTest {
    @Test
    public void pendingResultReachesTheWaitingPromiseAsJson() {
        PendingResultStore.register("upiStatus");
        RecordingPromise promise = new RecordingPromise();
        PendingResultStore.get("upiStatus", promise);
        assertFalse(promise.settled);
        PendingResultStore.resolve("upiStatus", Collections.singletonMap("status", "PENDING"));
        assertEquals("{\"status\":\"PENDING\"}", promise.value);
    }

    @Test
    public void progressBarTakesItsStyleAndProgress() {
        ProgressBarView view = new ProgressBarView(RuntimeEnvironment.getApplication());
        view.setStyle("Horizontal");
        view.setIndeterminate(false);
        view.setProgress(0.375);
        view.applyProps();
        assertEquals(375, ((ProgressBar) view.getChildAt(0)).getProgress());
    }
}
