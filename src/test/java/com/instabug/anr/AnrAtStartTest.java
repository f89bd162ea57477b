package com.instabug.anr;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowNotRespondingActivityManager;
import com.app.dream11.host.ShadowSoLoader;
import com.instabug.anr.cache.AnrReportsDbHelper;
import com.instabug.anr.di.AnrServiceLocator;
import com.instabug.crash.CrashPlugin;
import com.instabug.library.Instabug;
import com.instabug.library.LocalSdk;
import com.instabug.stubs.LocalInstabugReceiver;

import common.DeviceStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start with crash reporting on: once the SDK has the features (answered after the crash
 * plugin listens for them), a main thread blocked
 * for seven seconds is detected as an ANR, which is cached and uploaded to the local receiver (once the
 * network comes back, as after a start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = AnrAtStartTest.StartedApplication.class,
        shadows = {ShadowSoLoader.class, ShadowNotRespondingActivityManager.class},
        instrumentedPackages = {"com.facebook.soloader", "com.instabug.anratstart"})
public class AnrAtStartTest {
    static LocalInstabugReceiver receiver;

    /** DreamApplication with the flags an earlier run stored. */
    public static class StartedApplication extends DreamApplication {
        @Override
        public void onCreate() {
            try {
                LocalSdk.online(this);
                receiver = LocalSdk.receiver(this);
                receiver.holdFeatures();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            getSharedPreferences(DeviceStorage.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                    .putBoolean("instabug_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_ff_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_DRS_enabled", true)
                    .commit();
            super.onCreate();
        }
    }

    @Test
    public void aMainThreadBlockedForSevenSecondsIsUploadedAsAnAnr() throws Exception {
        try {
            // The crash plugin reads ANR availability from the features answer once it has subscribed.
            assertTrue(LocalSdk.waitFor(() -> Instabug.isBuilt()
                    && LocalSdk.subscribedToCoreEvents(CrashPlugin.class, "disposables$delegate")));
            receiver.releaseFeatures();
            assertTrue("ANR reporting not on", LocalSdk.waitFor(() -> AnrServiceLocator.getAnrConfigurationProvider().isAnrEnabled()));
            assertTrue("no detector thread", LocalSdk.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> "Instabug ANR detector thread".equals(t.getName()))));

            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    Thread.sleep(7_000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue("ANR not cached", LocalSdk.waitFor(() -> AnrReportsDbHelper.getAnrsCount() > 0));
            // Cached ANRs are sent at the next start or when the network comes back.
            LocalSdk.reconnect(RuntimeEnvironment.getApplication());
            assertTrue("no ANR upload", LocalSdk.waitFor(() -> !receiver.received("/crashes/anr").isEmpty()));
        } finally {
            receiver.releaseFeatures();
            receiver.stop();
        }
    }
}
