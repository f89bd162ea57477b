package com.instabug.apm;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;
import com.garmeza.react.InstabugCustomTrace;
import com.instabug.apm.appflow.di.AppFlowServiceLocator;
import com.instabug.apm.contentprovider.APMContentProvider;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.Instabug;
import com.instabug.library.LocalSdk;
import com.instabug.library.core.InstabugCore;
import com.instabug.stubs.LocalInstabugReceiver;

import common.DeviceStorage;
import common.FeatureFlags;
import common.Tracer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's start with crash reporting and network interception on, the SDK's APM provider declared
 * in the manifest installed first: once the SDK has the features,
 * one of the app's named traces is stored as an APM app flow, and the app's own REST call (a feature-flag
 * fetch, through the HTTP client the app's network module builds) is stored as an APM network log, after
 * the SDK's sanitising hands it to the registered network-log listener; the start's experiments request goes
 * through that client too and is stored as a network log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = ApmAtStartTest.StartedApplication.class, shadows = ShadowSoLoader.class,
        instrumentedPackages = {"com.facebook.soloader", "com.instabug.apmatstart"})
public class ApmAtStartTest {
    static LocalInstabugReceiver receiver;
    /** The app's REST back end (setting api.url) and experiments service (experiments.url), answering "{}". */
    static MockWebServer server;
    static final CountDownLatch apmReady = new CountDownLatch(1);

    /** DreamApplication with the flags an earlier run stored. */
    public static class StartedApplication extends DreamApplication {
        @Override
        public void onCreate() {
            // Android installs the manifest's providers before onCreate, handing each the Application;
            // the host does not.
            new APMContentProvider().attachInfo(this, Objects.requireNonNull(getPackageManager()
                    .resolveContentProvider(getPackageName() + ".applaunch.contentprovider.AppLaunchContentProvider", 0)));
            try {
                LocalSdk.online(this);
                receiver = LocalSdk.receiver(this);
                receiver.holdFeatures();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Calls made before the SDK is built pass unlogged: the start's experiments request is held until the
            // APM session runs, then fails, and the experiments registry asks again at once.
            AtomicBoolean held = new AtomicBoolean(true);
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    return request.getPath().startsWith("/experiments") && held.getAndSet(false) && apmReady.await(120, TimeUnit.SECONDS)
                            ? new MockResponse().setResponseCode(503) : new MockResponse().setBody("{}");
                }
            });
            System.setProperty("api.url", server.url("/").toString());
            System.setProperty("experiments.url", server.url("/experiments").toString());
            getSharedPreferences(DeviceStorage.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
                    .putBoolean("instabug_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_ff_enabled", true)
                    .putBoolean("is_instabug_bug_reporting_DRS_enabled", true)
                    .putBoolean("is_instabug_network_interceptor_enabled", true)
                    .commit();
            super.onCreate();
        }
    }

    @Test
    public void anAppFlowAndASanitisedNetworkLogAreStored() throws Exception {
        try {
            // The SDK builds in the background; the APM plugin reads the features answer once it has subscribed.
            assertTrue(LocalSdk.waitFor(() -> Instabug.isBuilt()
                    && LocalSdk.subscribedToCoreEvents(APMPlugin.class, "compositeDisposable")));
            receiver.releaseFeatures();
            assertTrue("APM features not applied", LocalSdk.waitFor(() -> ServiceLocator.getApmConfigurationProvider().isAPMEnabled()
                    && AppFlowServiceLocator.INSTANCE.getConfigurationProvider().getEnabled()));
            // The start's core session gets its APM session in the background; a core session ended before that
            // would leave the next one without an APM session.
            assertTrue("no APM session at start", LocalSdk.waitFor(ApmAtStartTest::apmSessionRuns));
            assertTrue(LocalSdk.newSession());

            Tracer.start(InstabugCustomTrace.BundleLoadTime);
            Tracer.end(InstabugCustomTrace.BundleLoadTime);
            assertTrue("no app flow", LocalSdk.waitFor(() -> count("apm_flow", "name", "BundleLoadTime") > 0));

            APM.registerNetworkLogsListener(snapshot -> {
                snapshot.setUrl(snapshot.getUrl().replace("secret", "hidden"));
                return snapshot;
            });
            // A network log joins the current APM session, which the SDK starts in the background once the
            // new core session has ended the one before (a log made in between is kept apart, unsessioned).
            assertTrue("no APM session", LocalSdk.waitFor(ApmAtStartTest::apmSessionRuns));
            apmReady.countDown();
            assertTrue("no experiments network log", LocalSdk.waitFor(() -> count("apm_network_log", "url", "%/experiments%") > 0));
            FeatureFlags.fetchFlags("secret");
            assertTrue("no sanitised network log", LocalSdk.waitFor(() -> count("apm_network_log", "url", "%featureflags?deviceId=hidden%") > 0));
        } finally {
            System.clearProperty("api.url");
            System.clearProperty("experiments.url");
            apmReady.countDown();
            server.shutdown();
            receiver.releaseFeatures();
            receiver.stop();
        }
    }

    /** Whether the APM session of the running core session has started. */
    private static boolean apmSessionRuns() {
        return InstabugCore.getRunningSession() != null
                && InstabugCore.getRunningSession().getId().equals(ServiceLocator.getSessionHandler().getCurrentCoreSessionId());
    }

    private static int count(String table, String column, String pattern) {
        try (Cursor cursor = ServiceLocator.getDatabaseManager().openDatabase()
                .rawQuery("SELECT count(*) FROM " + table + " WHERE " + column + " LIKE ?", new String[]{pattern})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
