package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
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
    public void aDialogShownPastTheIntervalAfterTheCustomRatingCallGetsMode2() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        try {
            InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                    false, false, false, true, true);
            idle();
            // The features response would set these; here they go through the SDK's own parser of it.
            com.instabug.library.sessionV3.configurations.f.a.a(new JSONObject()
                    .put("rating_dialog_detection", true)
                    .put("custom_store_rating_api", true)
                    .put("csr_interval_before_redirection", 2_000_000L));
            assertNotNull(InstabugCore.getRunningSession());

            DefaultRatingDialogModifier modifier = new DefaultRatingDialogModifier(new AppDataProvider(),
                    new RateDetectionConfigurations(), new SessionConfigurations(), Runnable::run);
            modifier.onCustomRatingApiInvoked(1_000_000L);
            String data = modifier.applyRatingMode(3_500_000L, "{\"d\":5}");

            assertEquals(2, new JSONObject(data).getInt("csr"));
        } finally {
            receiver.stop();
        }
    }
}
