package com.app.dream11.react;

import android.app.Application;
import android.media.MediaRecorder;

import com.app.dream11.host.RecordingPromise;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class D11AudioRecorderTest {
    @Test
    public void recordsToThePathJavaScriptGives() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        D11AudioRecorder recorder = null;
        for (NativeModule candidate : new AppReactPackage().createNativeModules(context)) {
            if (candidate.getName().equals("D11AudioRecorder")) recorder = (D11AudioRecorder) candidate;
        }
        String path = new File(context.getCacheDir(), "voice.aac").getAbsolutePath();

        RecordingPromise init = new RecordingPromise();
        recorder.initRecorder(JavaOnlyMap.of("path", path, "encoder", MediaRecorder.AudioEncoder.AAC,
                "outputFormat", MediaRecorder.OutputFormat.AAC_ADTS, "sampleRate", 44100, "bitRate", 128000), init);
        assertEquals(path, init.value);

        RecordingPromise start = new RecordingPromise();
        recorder.startRecording(JavaOnlyMap.of("useLegacyNormalization", false), start);
        assertEquals(true, start.value);

        RecordingPromise stop = new RecordingPromise();
        recorder.stopRecording(JavaOnlyMap.of("path", path), stop);
        assertEquals(path, stop.value);
    }
}
