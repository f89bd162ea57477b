package com.instabug.library.sessionreplay.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.instabug.library.internal.filestore.AllSpansSelector;
import com.instabug.library.sessionreplay.configurations.CaptureConfigurations;
import com.instabug.library.sessionreplay.model.SessionLog;
import com.instabug.library.util.Throttler;
import com.instabug.library.util.threading.OrderedExecutor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonitoringDataStoreTest {
    @Test
    public void aSessionsMonitoringSpanIsWrittenToDiskAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderedExecutor executor = new OrderedExecutor(Executors.newCachedThreadPool());
        OldSpansDirectory.OldSpansDirectoryFactory factory =
                new OldSpansDirectory.OldSpansDirectoryFactory(() -> context, ctx -> ((Context) ctx).getFilesDir());
        MonitoringDataStore store = new MonitoringDataStore(executor, new Throttler(), factory);
        // every capture setting on, monitoring included
        CaptureConfigurations configurations = (CaptureConfigurations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{CaptureConfigurations.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? true : 1f);
        MonitoringManager manager = new MonitoringManager(executor, new MonitoringLogController(store), store, factory,
                configurations, () -> { });

        manager.onSessionStarted("session-1");
        manager.forwardLogEvent(new SessionLog() {
            public String getLogType() {
                return "IBG_LOG";
            }

            public JSONObject getSrJsonRep() {
                return new JSONObject();
            }

            public long getTimestamp() {
                return 0;
            }
        }, 32);
        // the manager's tasks, then the store's: the throttled log, then its flush
        executor.submit("sr-monitor-exec", () -> true).get();
        executor.submit("sr-monitoring-store-exec", () -> true).get();
        executor.submit("sr-monitoring-store-exec", () -> true).get();

        assertTrue(new File(context.getFilesDir(), "sr-monitoring/session-1/analytics.txt").isFile());
        List read = (List) store.readMultiSpans(new SRAnalyticsAggregator(), new AllSpansSelector()).get();
        assertEquals(1, read.size());
        SRAnalytics back = (SRAnalytics) read.get(0);
        assertEquals("session-1", back.getSessionId());
        assertEquals(1, back.getIbgLogsCount());
    }
}
