/*
 * Lets JavaScript set the requested screen orientation of the current activity, under the module
 * name "ScreenOrientationModule". Calls are ignored unless the current activity is a
 * ReactHomeActivity, and any exception is reported rather than thrown.
 */
package com.app.dream11.react;

import android.app.Activity;

import com.app.dream11.dream11.ReactHomeActivity;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import o.ErrorReporter;

public final class ScreenOrientationModule extends ReactContextBaseJavaModule {
    public static final String NAME = "ScreenOrientationModule";
    public static final ScreenOrientationCompanion Companion = new ScreenOrientationCompanion((byte) 0);

    public ScreenOrientationModule(ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    @ReactMethod
    public final void changeOrientationTo(int orientation) {
        try {
            Activity currentActivity = getReactApplicationContext().getCurrentActivity();
            // A null activity also fails instanceof, so the call is ignored.
            if (!(currentActivity instanceof ReactHomeActivity)) {
                return;
            }

            try {
                ((ReactHomeActivity) currentActivity).setRequestedOrientation(orientation);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        } catch (Exception e2) {
            ErrorReporter.report(e2);
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static final class ScreenOrientationCompanion {
        private ScreenOrientationCompanion() {
        }

        public ScreenOrientationCompanion(byte marker) {
            this();
        }
    }
}
