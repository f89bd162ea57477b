/*
 * Declares the playback and waveform operations that JavaScript can call through the React Native
 * bridge, and leaves each body to a subclass. Every method takes a ReadableMap of options and a
 * Promise. Because the Promise is the last parameter, the JavaScript call returns a promise that
 * settles when the subclass resolves or rejects it.
 */
package com.garmeza.react.bridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

/**
 * All ten abstract methods must be implemented before a subclass can be instantiated.
 */
public abstract class D11AudioWaveformModule extends ReactContextBaseJavaModule {
    public D11AudioWaveformModule(ReactApplicationContext context) {
        super(context);
    }

    @ReactMethod
    public abstract void setVolume(ReadableMap volumeConfig, Promise promise);

    @ReactMethod
    public abstract void preparePlayer(ReadableMap playerConfig, Promise promise);

    @ReactMethod
    public abstract void releasePlayer(ReadableMap playerConfig, Promise promise);

    @ReactMethod
    public abstract void seekToPlayer(ReadableMap seekConfig, Promise promise);

    @ReactMethod
    public abstract void getDuration(ReadableMap durationConfig, Promise promise);

    @ReactMethod
    public abstract void setPlaybackSpeed(ReadableMap playbackSpeedConfig, Promise promise);

    @ReactMethod
    public abstract void extractWaveformData(ReadableMap extractConfig, Promise promise);

    @ReactMethod
    public abstract void stopPlayer(ReadableMap stopConfig, Promise promise);

    @ReactMethod
    public abstract void startPlayer(ReadableMap startConfig, Promise promise);

    @ReactMethod
    public abstract void pausePlayer(ReadableMap pauseConfig, Promise promise);
}
