package com.instabug.crash;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.instabug.crash.cache.CrashReportsDbHelper;
import com.instabug.crash.utils.CrashReportingUtility;
import com.instabug.library.LocalSdk;
import com.instabug.stubs.LocalInstabugReceiver;

import common.DeviceStorage;
import common.ErrorLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's start with crash reporting and non-fatals on in its stored flags: the SDK that
 * DreamApplication builds reads the features from the local receiver, then an uncaught exception
 * and a non-fatal logged through ErrorLogger are cached and uploaded to the receiver (the crash once
 * the network comes back, as after a start).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = CrashReportingAtStartTest.StartedApplication.class, shadows = ShadowSoLoader.class,
        instrumentedPackages = {"com.facebook.soloader", "com.instabug.crashreportingatstart"})
public class CrashReportingAtStartTest {
    static LocalInstabugReceiver receiver;

    /** DreamApplication with the flags an earlier run stored. */
    public static class StartedApplication extends DreamApplication {
        @Override
        public void onCreate() {
            // The SDK chains its crash handler to the process's; drop one that an earlier test's SDK left.
            Thread.setDefaultUncaughtExceptionHandler(null);
            try {
                LocalSdk.online(this);
                receiver = LocalSdk.receiver(this);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            getSharedPreferences(DeviceStorage.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                    .putBoolean("instabug_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_ff_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_DRS_enabled", true)
                    .putBoolean("is_instabug_native_non_fatal_enabled", true)
                    .commit();
            super.onCreate();
        }
    }

    @Test
    public void anUncaughtCrashAndANonFatalAreUploaded() throws Exception {
        try {
            assertTrue("features not applied", LocalSdk.waitFor(() -> CrashReportingUtility.isCrashReportingEnabled()
                    && CrashReportingUtility.isNonFatalReportingEnabled()));

            ErrorLogger.logException(new IllegalStateException("non-fatal boom"));
            assertTrue("no non-fatal upload", LocalSdk.waitFor(() -> !receiver.received("/crashes/non_fatal").isEmpty()));

            Thread thread = new Thread(() -> {
                throw new IllegalArgumentException("uncaught boom");
            }, "crashing");
            thread.start();
            thread.join();
            assertTrue("crash not cached", LocalSdk.waitFor(() -> CrashReportsDbHelper.getCrashesCount() > 0));
            // Cached crashes are sent at the next start or when the network comes back.
            LocalSdk.reconnect(RuntimeEnvironment.getApplication());
            assertTrue("no crash upload", LocalSdk.waitFor(() -> !receiver.received("/crashes").isEmpty()));
            assertTrue(receiver.received("/crashes").get(0).body, receiver.received("/crashes").get(0).body.contains("uncaught boom"));
        } finally {
            receiver.stop();
        }
    }
}
