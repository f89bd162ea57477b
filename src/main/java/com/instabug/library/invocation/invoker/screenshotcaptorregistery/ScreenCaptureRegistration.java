package com.instabug.library.invocation.invoker.screenshotcaptorregistery;

import android.app.Activity;

/**
 * Registers the screen-capture callback on an activity and removes it again.
 */
public interface ScreenCaptureRegistration {
    void register(Activity activity);

    void unregister(Activity activity);
}
