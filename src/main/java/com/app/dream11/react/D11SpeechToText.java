/*
 * Exposes speech-to-text to React Native JavaScript through promises. A SpeechRecognizerManager
 * does the listening and reports back through onSpeechResults and onError. Audio permission is
 * requested through the current activity and answered in onRequestPermissionsResult. Both paths
 * share one pending promise, resultPromise, which the first callback to arrive settles and then
 * clears. startListening rejects at once unless permission is granted and the recogniser is
 * available.
 */
package com.app.dream11.react;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.speech.SpeechRecognizer;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garmeza.react.bridge.D11SpeechToTextModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;

import common.SpeechRecognizerManager;

public final class D11SpeechToText extends D11SpeechToTextModule implements SpeechRecognizerManager.Callback, PermissionListener {
    private static final String ERROR_ACTIVITY_NULL = "ERROR_ACTIVITY_NULL";
    private static final String ERROR_AUDIO_SPEECH_PERMISSION = "ERROR_AUDIO_SPEECH_PERMISSION";
    private static final String ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE = "ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE";
    /**
     * Lets onRequestPermissionsResult tell this module's own request apart from others sent to the
     * same activity.
     */
    private static final  int AUDIO_PERMISSION_REQUEST_CODE = 200;
    private static final String ERROR_PERMANENT_DENY = "ERROR_PERMANENT_DENY" ;
    private static final String ERROR_DENY = "ERROR_DENY" ;
    private final ReactApplicationContext reactContext;
    /**
     * Holds at most one pending promise; requestAuthorization and startListening each replace
     * whatever is stored.
     */
    private Promise resultPromise;
    private SpeechRecognizerManager speechRecognizerHelper;

    public D11SpeechToText(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        this.speechRecognizerHelper = new SpeechRecognizerManager(reactContext, this);
    }

    private boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission((Context)reactContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isSpeechRecognitionAvailable() {
        return this.speechRecognizerHelper.isAvailable();
    }

    private boolean isNecessaryPermissionsAvailable() {
        return this.hasAudioPermission() && this.isSpeechRecognitionAvailable();
    }

    private void resolveAudioPermission(Promise promise) {
        this.resultPromise = promise;
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        Activity currentActivity = this.reactContext.getCurrentActivity();
        // The host activity must implement PermissionAwareActivity for the cast to succeed. The
        // answer arrives later in onRequestPermissionsResult.
        if (currentActivity != null) {
            ((PermissionAwareActivity) currentActivity).requestPermissions(permissions, AUDIO_PERMISSION_REQUEST_CODE, this);
        } else {
            promise.reject(ERROR_ACTIVITY_NULL, "Activity is null!!");
            this.resultPromise = null;
        }
    }

    @Override
    @ReactMethod
    public void isSpeechRecognitionAvailable(Promise promise) {
        // Asks the platform directly, unlike the private overload, which asks the manager.
        if (SpeechRecognizer.isRecognitionAvailable((Context)this.reactContext)) {
            promise.resolve(true);
        } else {
            promise.resolve(false);
        }
    }

    @Override
    @ReactMethod
    public void checkAudioPermission(Promise promise) {
        if (this.hasAudioPermission()) {
            promise.resolve(true);
        } else {
            promise.resolve(false);
        }
    }

    @Override
    @ReactMethod
    public void requestAuthorization(Promise promise) {
        // Before Android M there are no runtime permissions, so this path resolves true without
        // asking.
        if (this.hasAudioPermission()) {
            promise.resolve(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.resolveAudioPermission(promise);
        } else {
            promise.resolve(true);
        }
    }

    @Override
    @ReactMethod
    public void initialiseSpeechRecoginition(Promise promise) {
        // The constructor already sets the manager, so it is only rebuilt if missing. initialize
        // runs on every call.
        if (this.speechRecognizerHelper == null) {
            this.speechRecognizerHelper = new SpeechRecognizerManager(this.reactContext, this);
        }
        this.speechRecognizerHelper.initialize();
        if (this.speechRecognizerHelper.isAvailable()) {
            promise.resolve(true);
        } else {
            promise.reject(ERROR_SPEECH_RECOGNITION_NOT_AVAILABLE, "Speech Recognition not available");
        }
    }

    @Override
    @ReactMethod
    public void startListening(Promise promise) {
        // Needs both the audio grant and the manager's availability. The promise is kept and
        // settled later by onSpeechResults or onError, and recognition is fixed to US English.
        if (this.isNecessaryPermissionsAvailable()) {
            this.resultPromise = promise;
            this.speechRecognizerHelper.startListening("en-US");
        } else {
            promise.reject(ERROR_AUDIO_SPEECH_PERMISSION, "Either Audio or Speech " + "permission is not available");
        }
    }

    @Override
    @ReactMethod
    public void stopListening() {
        // Does not settle the pending promise; that is left to the manager's callbacks.
        this.speechRecognizerHelper.stopListening();
    }

    @Override
    @ReactMethod
    public void destroy() {
        this.speechRecognizerHelper.destroy();
        // The pending promise is dropped without being settled.
        this.resultPromise = null;
    }

    @Override
    public String getName() {
        return "D11SpeechToText";
    }

    @Override
    public void onSpeechResults(String result) {
        Promise promise = this.resultPromise;
        if (promise != null) {
            promise.resolve(result);
        }

        // Cleared so a later result or error cannot settle the same promise twice.
        this.resultPromise = null;
    }

    @Override
    public void onError(int errorCode, String message) {
        Promise promise2 = this.resultPromise;
        if (promise2 != null) {
            // The numeric error code becomes the rejection code as a string, so code 7 is rejected
            // as "7".
            promise2.reject(String.valueOf(errorCode), message);
        }

        this.resultPromise = null;
    }

    @Override
    public void onCatalystInstanceDestroy() {
        super.onCatalystInstanceDestroy();
        this.speechRecognizerHelper.destroy();
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean value = false;
        if (requestCode == AUDIO_PERMISSION_REQUEST_CODE) {
            // Only the first grant result counts, and an empty array is treated as a denial.
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (this.resultPromise != null) {
                    this.resultPromise.resolve(true);
                }
                value = true;
            } else {
                Activity currentActivity = this.getCurrentActivity();
                // Without a current activity, the denial path throws instead of settling the
                // promise.
                if (currentActivity == null) {
                    throw new NullPointerException();
                }

                // After a denial, a false rationale flag means the user chose not to be asked
                // again, hence the permanent-deny code. A true flag means a plain denial.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(currentActivity, Manifest.permission.RECORD_AUDIO)) {
                    if (this.resultPromise != null) {
                        this.resultPromise.reject(ERROR_PERMANENT_DENY, "User has permanently denied to give permission");
                    }
                } else if (this.resultPromise != null) {
                    this.resultPromise.reject(ERROR_DENY, "User has denied to give permission");
                }
            }
        }
        // Cleared for every request code, including ones this module did not send. The return
        // value is true only when audio was granted.
        this.resultPromise = null;
        return value;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
    public static final String NAME = "D11SpeechToText";
}
