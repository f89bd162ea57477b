package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
import com.instabug.library.sessionV3.manager.SessionManager;
import com.instabug.library.sessionV3.providers.AppDataProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import common.InstabugHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultRatingDialogModifierTest {
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void aDialogLongAfterTheCustomRatingCallGetsMode2() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        try {
            InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                    false, false, false, true, true);
            idle();
            idle(); // the SDK's own start work settles first
            // A session started while the SDK runs (the one it starts at init is its last session).
            SessionManager.emitEvent(new SessionEvent.SessionEndEvent());
            idle();
            SessionManager.emitEvent(new SessionEvent.ManualControlEvent());
            idle();
            assertNotNull(SessionManager.INSTANCE.getCurrentSession());

            // The features response would turn these on; here their saved switches are set (after the SDK has applied the
            // local receiver's answer, which turns them off).
            CoreServiceLocator.getInstabugSharedPreferences(app, "instabug").edit()
                    .putBoolean("rating_dialog_detection", true)
                    .putBoolean("custom_store_rate_api_enabled", true).commit();
            RateDetectionConfigurations configurations = new RateDetectionConfigurations();
            DefaultRatingDialogModifier modifier = new DefaultRatingDialogModifier(
                    new AppDataProvider(() -> true), // the app is in the foreground
                    configurations, new SessionConfigurations(), Runnable::run);
            modifier.onCustomRatingApiInvoked(1_000_000L);
            String data = modifier.applyRatingMode(1_000_001L + configurations.getDelayMicros(), "{\"a\":1}");

            assertEquals((SessionManager.INSTANCE.getCurrentSession() != null) + " " + configurations.isEnabled() + " "
                    + configurations.isCustomRateModeEnabled() + " " + new SessionConfigurations().isRateDialogEnabled()
                    + " " + data, 2, new JSONObject(data).optInt("csr"));
            assertEquals(1, new JSONObject(data).getInt("a"));
        } finally {
            receiver.stop();
        }
    }
}
