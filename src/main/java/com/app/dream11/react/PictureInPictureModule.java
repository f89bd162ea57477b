/*
 * Gives JavaScript a way to put the current activity into picture-in-picture mode, under the
 * module name "PictureInPictureModule". initialize stores the React device event emitter in a
 * static field. enterPIPMode acts only on a ReactHomeActivity, and exceptions are reported instead
 * of reaching the bridge.
 */
package com.app.dream11.react;

import android.app.Activity;
import android.app.PictureInPictureParams;

import androidx.lifecycle.Lifecycle;

import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import o.ErrorReporter;

public final class PictureInPictureModule extends ReactContextBaseJavaModule {
    public static final String NAME = "PictureInPictureModule";
    private static DeviceEventManagerModule.RCTDeviceEventEmitter eventEmitter;
    /**
     * Holder with no members, created once as a static field.
     */
    public static final PictureInPictureCompanion Companion = new PictureInPictureCompanion((byte) 0);

    public PictureInPictureModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @Override
    public void initialize() {
        super.initialize();
        eventEmitter = getReactApplicationContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
    }

    @ReactMethod
    public final void enterPIPMode() {
        try {
            Activity currentActivity = getReactApplicationContext().getCurrentActivity();
            // Checks for exactly STARTED, so an activity in the RESUMED state does not pass and
            // nothing happens.
            if (currentActivity instanceof ReactHomeActivity && ((ReactHomeActivity) currentActivity).getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
                ((ReactHomeActivity) currentActivity).enterPictureInPictureMode(getPictureInPictureParams());
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    private final PictureInPictureParams getPictureInPictureParams() {
        // Default builder values; no aspect ratio or other option is set.
        PictureInPictureParams build = new PictureInPictureParams.Builder().build();
        return build;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static final class PictureInPictureCompanion {
        private PictureInPictureCompanion() {
        }

        public PictureInPictureCompanion(byte marker) {
            this();
        }
    }
}
