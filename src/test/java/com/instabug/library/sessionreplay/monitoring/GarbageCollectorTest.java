package com.instabug.library.sessionreplay.monitoring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.instabug.library.model.v3Session.c;
import com.instabug.library.model.v3Session.g;
import com.instabug.library.model.v3Session.i;
import com.instabug.library.model.v3Session.j;
import com.instabug.library.model.v3Session.k;
import com.instabug.library.model.v3Session.l;
import com.instabug.library.model.v3Session.m;
import com.instabug.library.sessionV3.cache.SessionCacheManager;
import com.instabug.library.util.Throttler;
import com.instabug.library.util.threading.OrderedExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GarbageCollectorTest {
    @Test
    public void monitoringFilesOfSessionsNoLongerCachedAreDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File root = new File(context.getFilesDir(), "sr-monitoring");
        for (String id : new String[]{"current", "kept", "old"}) {
            File dir = new File(root, id);
            dir.mkdirs();
            new File(dir, "analytics.txt").createNewFile();
        }
        OrderedExecutor executor = new OrderedExecutor(Executors.newCachedThreadPool());
        OldSpansDirectory.OldSpansDirectoryFactory factory =
                new OldSpansDirectory.OldSpansDirectoryFactory(() -> context, ctx -> ((Context) ctx).getFilesDir());
        factory.setCurrentSpanId("current");
        MonitoringDataStore store = new MonitoringDataStore(executor, new Throttler(), factory);
        store.setOperationsDirectory(factory.createDirectory()).get();
        // the SDK's session cache holds one session: "kept"
        // (its constructor is Kotlin's synthetic one, so it is reached by reflection)
        Constructor<?> constructor = c.class.getDeclaredConstructor(long.class, String.class, int.class, j.class,
                g.class, l.class, boolean.class, k.class, i.class, long.class, m.class, boolean.class, boolean.class,
                String.class, DefaultConstructorMarker.class);
        c cached = (c) constructor.newInstance(1L, "kept", 0, new j("", "", "", "", false, ""),
                new g("", "", "", "", "", "", ""), l.SESSION_LEAD, false, new k(0L, 0L, 0L),
                new i("", false, false, false, false, false), 0L, m.OFFLINE, false, false, null, null);
        SessionCacheManager cache = (SessionCacheManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SessionCacheManager.class}, (proxy, method, args) ->
                        method.getName().equals("querySessions") ? Collections.singletonList(cached) : null);

        new GarbageCollector(cache, store).invoke();
        executor.submit("sr-monitoring-store-exec", () -> true).get();

        assertFalse(new File(root, "old").exists());
        assertTrue(new File(root, "kept/analytics.txt").isFile());
        assertTrue(new File(root, "current/analytics.txt").isFile());
    }
}
