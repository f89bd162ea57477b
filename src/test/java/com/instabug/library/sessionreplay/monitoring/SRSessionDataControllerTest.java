package com.instabug.library.sessionreplay.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.instabug.library.model.v3Session.IBGSessionData;
import com.instabug.library.util.Throttler;
import com.instabug.library.util.threading.OrderedExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SRSessionDataControllerTest {
    @Test
    public void aSessionsMonitoringFiguresGoToItsPayloadAndAreDropped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderedExecutor executor = new OrderedExecutor(Executors.newCachedThreadPool());
        OldSpansDirectory.OldSpansDirectoryFactory factory =
                new OldSpansDirectory.OldSpansDirectoryFactory(() -> context, ctx -> ((Context) ctx).getFilesDir());
        MonitoringDataStore store = new MonitoringDataStore(executor, new Throttler(), factory);
        store.setOperationsDirectory(factory.createDirectory()).get();
        new File(context.getFilesDir(), "sr-monitoring/s1").mkdirs(); // as the monitoring manager prepares it
        store.startNewSpan("s1");
        store.writeLog(new SRAnalytics("s1", 3, 1, 0, 0, 0, 0, 0, 0, false, new HashSet()));
        executor.submit("sr-monitoring-store-exec", () -> true).get();
        executor.submit("sr-monitoring-store-exec", () -> true).get();
        SRSessionDataController controller = new SRSessionDataController(store, new MonitoringDataMapper());

        Map data = controller.collectSessionsData(Arrays.asList("s1", "s2"));

        assertEquals(1, data.size());
        IBGSessionData s1 = (IBGSessionData) data.get("s1");
        assertEquals("sra", s1.getFeatureKey());
        assertEquals(3, s1.getFeatureData().getInt("il"));

        controller.dropSessionData(Collections.singletonList("s1"));
        executor.submit("sr-monitoring-store-exec", () -> true).get();
        assertFalse(new File(context.getFilesDir(), "sr-monitoring/s1").exists());
    }
}
