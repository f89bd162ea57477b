package com.instabug.early_crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.commons.threading.CrashInfo;
import com.instabug.crash.settings.CrashRateLimitationSettings;
import com.instabug.early_crash.caching.EarlyCrashCache;
import com.instabug.early_crash.di.EarlyCrashLocator;
import com.instabug.early_crash.threading.OperationExecutor;
import com.instabug.library.LocalSdk;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.settings.SettingsManager;
import com.instabug.stubs.LocalInstabugReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarlyCrashReporterTest {
    @Test
    public void aCrashBeforeStartIsCachedThenUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalInstabugReceiver receiver = LocalSdk.receiver(app);
        try {
            SettingsManager.getInstance().setAppToken("local-token");
            new EarlyCrashReporter.Factory2().create()
                    .reportCrash(new CrashInfo(Thread.currentThread(), new IllegalStateException("early boom")), app);
            EarlyCrashCache cache = EarlyCrashLocator.INSTANCE.getCacheHandler();
            OperationExecutor ordered = OperationExecutor.Companion.getOrdered();
            List<String> ids = cache.getAll(ordered);
            assertEquals(1, ids.size());
            assertTrue(cache.readCrashJson(ids.get(0), ordered).toString().contains("early boom"));

            // The network comes up: the plugin uploads what is cached.
            new EarlyCrashHandler().onCoreEvent(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
            LocalInstabugReceiver.Received upload = receiver.takeRequest(30, TimeUnit.SECONDS);
            assertNotNull(upload);
            assertEquals("POST", upload.method);
            assertTrue(upload.path, upload.path.endsWith("/crashes"));
            for (int i = 0; i < 100 && !cache.getAll(ordered).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertTrue(cache.getAll(ordered).isEmpty());
        } finally {
            receiver.stop();
        }
    }

    /** While the crash endpoint is rate limited, a cached crash is dropped and nothing is sent (here: no receiver runs, so a send would fail and keep it). */
    @Test
    public void whileRateLimitedACachedCrashIsDroppedUnsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        SettingsManager.getInstance().setAppToken("local-token");
        CrashRateLimitationSettings.init(app);
        CrashRateLimitationSettings limits = CrashRateLimitationSettings.getInstance();
        limits.setLastRequestStartedAt(System.currentTimeMillis() - 1000);
        limits.setLimitedUntil(60);
        try {
            new EarlyCrashReporter.Factory2().create()
                    .reportCrash(new CrashInfo(Thread.currentThread(), new IllegalStateException("limited")), app);
            EarlyCrashCache cache = EarlyCrashLocator.INSTANCE.getCacheHandler();
            OperationExecutor ordered = OperationExecutor.Companion.getOrdered();
            assertEquals(1, cache.getAll(ordered).size());

            new EarlyCrashHandler().onCoreEvent(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
            for (int i = 0; i < 100 && !cache.getAll(ordered).isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertTrue(cache.getAll(ordered).isEmpty());
        } finally {
            CrashRateLimitationSettings.clear();
        }
    }
}
