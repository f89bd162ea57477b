package com.instabug.early_crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.instabug.early_crash.di.EarlyCrashesServiceLocator;
import com.instabug.early_crash.threading.ExecutionMode;
import com.instabug.library.LocalSdk;
import com.instabug.stubs.LocalInstabugReceiver;

import common.DeviceStorage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * The app's start with the flags an earlier run stored (Instabug on for the user, bug reporting's
 * FF and DRS flags on): DreamApplication.initInstabug builds the SDK through InstabugHelper, and its
 * crash plugin uploads a crash cached before the start, the request built by the tree's
 * EarlyCrashRequestFactory (POST /crashes) and sent to the local receiver. The SDK keeps its state for
 * the whole sandbox, so this test has one of its own (the second instrumented package holds no classes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = EarlyCrashAtStartTest.EarlierRunApplication.class, shadows = ShadowSoLoader.class,
        instrumentedPackages = {"com.facebook.soloader", "com.instabug.earlycrashatstart"})
public class EarlyCrashAtStartTest {
    static LocalInstabugReceiver receiver;

    /**
     * DreamApplication as started after an earlier run stored the flags, had early crashes allowed by
     * the SDK's features response (kept in the SDK's preferences) and cached a crash.
     */
    public static class EarlierRunApplication extends DreamApplication {
        @Override
        public void onCreate() {
            try {
                LocalSdk.online(this);
                receiver = LocalSdk.receiver(this);
                getSharedPreferences(DeviceStorage.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                        .putBoolean("instabug_enabled", true)
                        .putBoolean("is_instabug_bug_reporting_ff_enabled", true)
                        .putBoolean("is_instabug_bug_reporting_DRS_enabled", true)
                        .commit();
                EarlyCrashesServiceLocator.INSTANCE.getConfigurationsProvider().setEarlyCrashesAvailable(true);
                EarlyCrashesServiceLocator.INSTANCE.getCacheHandler().save(System.currentTimeMillis(),
                        new JSONObject().put("title", "early boom"), ExecutionMode.Companion.getImmediate());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void aCrashCachedBeforeTheStartIsUploadedOnceTheStartBuildsTheSdk() throws Exception {
        try {
            LocalInstabugReceiver.Received request = null;
            for (int i = 0; i < 300 && (request == null || !request.path.endsWith("/crashes")); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                request = receiver.takeRequest(100, TimeUnit.MILLISECONDS);
            }
            assertNotNull("no crash upload reached the receiver", request);
            assertTrue(request.path, request.path.endsWith("/crashes"));
            assertEquals("POST", request.method);
        } finally {
            receiver.stop();
        }
    }
}
