package o;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ProgressBar;

import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule;
import com.app.dream11.host.RecordingPromise;
import com.app.dream11.react.ReactPackages;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReactGlueTest {
    @Test
    public void pendingResultReachesTheWaitingPromiseAsJson() {
        PendingResultStore.register("upiStatus");
        RecordingPromise promise = new RecordingPromise();
        PendingResultStore.get("upiStatus", promise);
        assertFalse(promise.settled);
        PendingResultStore.resolve("upiStatus", Collections.singletonMap("status", "PENDING"));
        assertEquals("{\"status\":\"PENDING\"}", promise.value);
    }

    @Test
    public void failedResultRejectsTheRegisteredPromiseWithItsError() {
        hasCenteredDependents name = new hasCenteredDependents() {};
        RecordingPromise promise = new RecordingPromise();
        PromiseRegistry.register(name, promise);
        PromiseRegistry.resolve(name, new PromiseRegistry.Result.Failure(new IllegalStateException("declined")));
        assertEquals("declined", promise.errorMessage);
    }

    @Test
    public void progressBarTakesItsStyleAndProgress() {
        ProgressBarView view = new ProgressBarView(RuntimeEnvironment.getApplication());
        view.setStyle("Horizontal");
        view.setIndeterminate(false);
        view.setProgress(0.375);
        view.applyProps();
        assertEquals(375, ((ProgressBar) view.getChildAt(0)).getProgress());
    }

    @Test
    public void smsConsentResultResolvesTheListeningPromise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = new ReactApplicationContext(activity.getApplicationContext());
        ReactNativeSmsUserConsentModule sms = null;
        for (ReactPackage reactPackage : ReactPackages.all()) {
            if (reactPackage instanceof com.facebook.react.BaseReactPackage) continue;
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if (module.getName().equals("ReactNativeSmsUserConsent")) sms = (ReactNativeSmsUserConsentModule) module;
            }
        }
        RecordingPromise promise = new RecordingPromise();
        sms.listenOTP(promise);
        context.onActivityResult(activity, 2, Activity.RESULT_OK,
                new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Your code is 4821"));
        assertEquals("Your code is 4821", ((JavaOnlyMap) promise.value).getString("receivedOtpMessage"));
    }
}
