package com.instabug.library.sessionV3.ratingDialogDetection;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.LocalSdk;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.sessionV3.configurations.RateDetectionConfigurations;
import com.instabug.library.sessionV3.configurations.SessionConfigurations;
import com.instabug.library.sessionV3.providers.SessionDataProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogDetectorTest {
    private static boolean ratingDialogRecorded() {
        IBGCursor cursor = IBGDbManager.getInstance().query("session_table",
                new String[]{"rating_dialog_detection"}, "rating_dialog_detection IS NOT NULL", null, null, null, null);
        try {
            return cursor.moveToFirst() && cursor.getString(0).length() > 2;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aRatingDialogShownInASessionIsRecordedOnIt() throws Exception {
        LocalInstabugReceiver receiver = LocalSdk.start(RuntimeEnvironment.getApplication());
        try {
            assertTrue(LocalSdk.newSession());
            // The features response would turn detection on; here it is set through the SDK's settings.
            com.instabug.library.sessionV3.configurations.f.a.b(true);

            RatingDialogDetector detector = new RatingDialogDetector(Runnable::run, new SessionDataProvider(),
                    new KeyboardDurationTracker(new DefaultKeyboardDetectorProvider()),
                    new RateDetectionConfigurations(), new SessionConfigurations());
            detector.startDetection("PlayCoreDialogWrapperActivity");
            Thread.sleep(10);
            detector.endDetection("PlayCoreDialogWrapperActivity");

            assertTrue(LocalSdk.waitFor(RatingDialogDetectorTest::ratingDialogRecorded));
        } finally {
            receiver.stop();
        }
    }
}
