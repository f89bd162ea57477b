package com.instabug.library.invocation.invoker.screenshotcaptorregistery;

import android.app.Activity;

/**
 * The callback that {@link ScreenCaptureRegistrar} registers on activities: told when the user
 * takes a screenshot.
 */
public interface RegistryScreenCaptureCallback extends Activity.ScreenCaptureCallback {
}
