package com.instabug.early_crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.commons.threading.CrashInfo;
import com.instabug.early_crash.caching.EarlyCrashCache;
import com.instabug.early_crash.di.EarlyCrashLocator;
import com.instabug.early_crash.threading.OperationExecutor;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarlyCrashReporterTest {
    @Test
    public void aCrashBeforeStartIsCachedToDisk() {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);

        new EarlyCrashReporter.Factory2().create()
                .reportCrash(new CrashInfo(Thread.currentThread(), new IllegalStateException("early boom")), app);

        EarlyCrashCache cache = EarlyCrashLocator.INSTANCE.getCacheHandler();
        OperationExecutor ordered = OperationExecutor.Companion.getOrdered();
        List<String> ids = cache.getAll(ordered);
        assertEquals(1, ids.size());
        JSONObject crash = cache.readCrashJson(ids.get(0), ordered);
        assertTrue(crash.toString().contains("early boom"));
    }
}
