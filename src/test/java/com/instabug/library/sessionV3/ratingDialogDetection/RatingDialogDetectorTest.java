package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
import com.instabug.library.sessionV3.providers.SessionDataProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import common.InstabugHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogDetectorTest {
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void aRatingDialogShownInASessionIsRecordedOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        try {
            InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                    false, false, false, true, true);
            idle();
            // The features response would turn detection on; here it is set through the SDK's settings.
            com.instabug.library.sessionV3.configurations.f.a.b(true);
            assertNotNull(InstabugCore.getRunningSession());

            RatingDialogDetector detector = new RatingDialogDetector(Runnable::run, new SessionDataProvider(),
                    new KeyboardDurationTracker(new DefaultKeyboardDetectorProvider()),
                    new RateDetectionConfigurations(), new SessionConfigurations());
            detector.startDetection("PlayCoreDialogWrapperActivity");
            idle();
            detector.endDetection("PlayCoreDialogWrapperActivity");
            idle();

            IBGCursor cursor = IBGDbManager.getInstance().query("session_table",
                    new String[]{"rating_dialog_detection"}, "rating_dialog_detection IS NOT NULL", null, null, null, null);
            try {
                assertTrue(cursor.moveToFirst());
                assertTrue(cursor.getString(0), cursor.getString(0).length() > 2);
            } finally {
                cursor.close();
            }
        } finally {
            receiver.stop();
        }
    }
}
