/*
 * Declares the speech recognition calls exposed to JavaScript, with the bodies left to a subclass.
 * Five of the methods report back through a Promise. stopListening and destroy return nothing, so
 * JavaScript gets no result or error from those two.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public abstract class D11SpeechToTextModule extends ReactContextBaseJavaModule {
    public D11SpeechToTextModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void initialiseSpeechRecoginition(Promise promise);

    @ReactMethod
    public abstract void startListening(Promise promise);

    @ReactMethod
    public abstract void stopListening();

    @ReactMethod
    public abstract void checkAudioPermission(Promise promise);

    @ReactMethod
    public abstract void requestAuthorization(Promise promise);

    @ReactMethod
    public abstract void isSpeechRecognitionAvailable(Promise promise);

    @ReactMethod
    public abstract void destroy();
}
