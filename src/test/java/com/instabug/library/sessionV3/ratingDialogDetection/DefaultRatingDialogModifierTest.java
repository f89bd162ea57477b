package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.LocalSdk;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
import com.instabug.library.sessionV3.providers.AppDataProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultRatingDialogModifierTest {
    @Test
    public void aDialogShownPastTheIntervalAfterTheCustomRatingCallGetsMode2() throws Exception {
        LocalInstabugReceiver receiver = LocalSdk.start(RuntimeEnvironment.getApplication());
        try {
            assertTrue(LocalSdk.newSession());
            // The features response would set these; here they go through the SDK's own parser of it.
            com.instabug.library.sessionV3.configurations.f.a.a(new JSONObject()
                    .put("rating_dialog_detection", true)
                    .put("custom_store_rating_api", true)
                    .put("csr_interval_before_redirection", 2_000_000L));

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
