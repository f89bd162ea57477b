package com.app.dream11.react;

import android.Manifest;
import android.app.Application;

import com.app.dream11.host.RecordingPromise;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class D11SpeechToTextTest {
    @Test
    public void permissionAndRecognizerAreCheckedBeforeListening() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ReactApplicationContext context = new ReactApplicationContext(application);
        D11SpeechToText module = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("D11SpeechToText")) module = (D11SpeechToText) candidate;
        }

        RecordingPromise permission = new RecordingPromise();
        module.checkAudioPermission(permission);
        assertEquals(true, permission.value);

        // No speech recognition service is installed, so listening is refused.
        RecordingPromise listening = new RecordingPromise();
        module.startListening(listening);
        assertEquals("ERROR_AUDIO_SPEECH_PERMISSION", listening.errorCode);
    }
}
