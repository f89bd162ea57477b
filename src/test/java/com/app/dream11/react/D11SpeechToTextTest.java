package com.app.dream11.react;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import com.app.dream11.host.RecordingPromise;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;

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

    /** With a recognizer installed, the phrases heard until JavaScript stops listening come back as one text. */
    @Test
    public void heardPhrasesResolveTheListeningPromise() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("org.example.speech", "org.example.speech.Recognizer");
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(application.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        D11SpeechToText module = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(new ReactApplicationContext(application))) {
            if (candidate.getName().equals("D11SpeechToText")) module = (D11SpeechToText) candidate;
        }

        RecordingPromise ready = new RecordingPromise();
        module.initialiseSpeechRecoginition(ready);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, ready.value);
        RecordingPromise listening = new RecordingPromise();
        module.startListening(listening);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("en-US", recognizer.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        recognizer.triggerOnPartialResults(heard("hello"));
        recognizer.triggerOnPartialResults(heard(""));
        recognizer.triggerOnPartialResults(heard("world"));
        module.stopListening();
        shadowOf(Looper.getMainLooper()).idle();
        recognizer.triggerOnResults(heard("world"));
        assertEquals("hello world", listening.value);
    }

    private static Bundle heard(String text) {
        Bundle bundle = new Bundle();
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results);
        return bundle;
    }
}
