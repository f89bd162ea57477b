package com.app.dream11.react;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import com.app.dream11.host.RecordingPromise;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** A session the recognizer ends by itself after silence still delivers the last phrase heard. */
    @Test
    public void sessionEndedByTheRecognizerKeepsItsLastPhrase() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComponentName service = new ComponentName("org.example.speech", "org.example.speech.Recognizer");
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(application.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        D11SpeechToText module = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(new ReactApplicationContext(application))) {
            if (candidate.getName().equals("D11SpeechToText")) module = (D11SpeechToText) candidate;
        }
        module.initialiseSpeechRecoginition(new RecordingPromise());
        shadowOf(Looper.getMainLooper()).idle();
        RecordingPromise listening = new RecordingPromise();
        module.startListening(listening);
        shadowOf(Looper.getMainLooper()).idle();

        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnPartialResults(heard("hello"));
        recognizer.triggerOnPartialResults(heard(""));
        recognizer.triggerOnPartialResults(heard("world"));
        recognizer.triggerOnResults(heard("world"));
        assertEquals("hello world", listening.value);
    }

    /** The microphone refused at the prompt rejects the promise: as permanent once no rationale would be shown, else as a plain denial. */
    @Test
    public void refusedMicrophoneRejectsTheAuthorization() {
        Application application = RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(application);
        D11SpeechToText module = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("D11SpeechToText")) module = (D11SpeechToText) candidate;
        }
        PromptActivity activity = Robolectric.setupActivity(PromptActivity.class);
        context.onHostResume(activity);
        String[] microphone = {Manifest.permission.RECORD_AUDIO};
        int[] refused = {PackageManager.PERMISSION_DENIED};

        RecordingPromise permanent = new RecordingPromise();
        module.requestAuthorization(permanent);
        activity.listener.onRequestPermissionsResult(200, microphone, refused);
        assertEquals("ERROR_PERMANENT_DENY", permanent.errorCode);

        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        RecordingPromise denied = new RecordingPromise();
        module.requestAuthorization(denied);
        activity.listener.onRequestPermissionsResult(200, microphone, refused);
        assertEquals("ERROR_DENY", denied.errorCode);
    }

    /** A React host screen: it holds the listener of the permission prompt it was asked to show. */
    public static class PromptActivity extends Activity implements PermissionAwareActivity {
        PermissionListener listener;

        @Override
        public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
            this.listener = listener;
        }
    }

    private static Bundle heard(String text) {
        Bundle bundle = new Bundle();
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results);
        return bundle;
    }
}
