/*
 * Registers and unregisters one screen-capture callback on an Activity, but only while the app
 * holds the DETECT_SCREEN_CAPTURE permission. Both register and unregister do their work inside a
 * try block and wrap success, or any Throwable, in a Result. On failure they build one message,
 * report it through InstabugCore and log it, so no exception reaches the caller. The callback is
 * fixed at construction, so unregister removes the same object that register added.
 */
package com.instabug.library.invocation.invoker.screenshotcaptorregistery;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.PermissionChecker;
import com.instabug.library.util.extenstions.GenericExtKt;
import com.instabug.library.util.threading.PoolProvider;

import java.util.concurrent.Executor;

import kotlin.ResultKt;
import runtime.Result;

import kotlin.Unit;

public final class ScreenCaptureRegistrar implements ScreenCaptureRegistration {

    /**
     * The same instance is passed to both platform calls; a different object would not match the
     * registered callback on unregister.
     */
    private final RegistryScreenCaptureCallback callback;

    public ScreenCaptureRegistrar(RegistryScreenCaptureCallback ibgRegistryScreenCaptureCallback) {
        this.callback = ibgRegistryScreenCaptureCallback;
    }

    @Override
    public void register(Activity activity) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Without the permission nothing is registered, yet the call still ends as a success;
            // the missing permission is only logged as a warning.
            if (hasCapturePermission(activity)) {
                // Screen-capture notifications are delivered through the SDK's main executor.
                Executor mainExecutor = PoolProvider.getInstance().getMainExecutor();
                activity.registerScreenCaptureCallback(
                        mainExecutor,
                        callback
                );
            }
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            // Catching Throwable rather than Exception also traps errors such as a platform method
            // missing on older Android versions.
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // This is null for the success branch, so reporting happens only on failure.
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            String constructErrorMessage = GenericExtKt.constructErrorMessage(
                    "Error happened while registering ScreenCaptureCallback",
                    throwable
            );
            InstabugCore.reportError(throwable, constructErrorMessage);
            InstabugSDKLogger.e("IBG-Core", constructErrorMessage, throwable);
        }
    }

    @Override
    public void unregister(Activity activity) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // Mirrors register: without the permission the platform call is skipped.
            if (hasCapturePermission(activity)) {
                activity.unregisterScreenCaptureCallback(callback);
            }
            result = Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            String constructErrorMessage = GenericExtKt.constructErrorMessage(
                    "Error happened while unregistering ScreenCaptureCallback",
                    throwable
            );
            InstabugCore.reportError(throwable, constructErrorMessage);
            InstabugSDKLogger.e("IBG-Core", constructErrorMessage, throwable);
        }
    }

    /**
     * @param activity performs permission check if provide context has:
     * {@link android.Manifest.permission#DETECT_SCREEN_CAPTURE}
     */
    private boolean hasCapturePermission(Activity activity) {
        PermissionChecker permissionChecker = PermissionChecker.INSTANCE;
        Context applicationContext = activity.getApplicationContext();
        boolean hasAccess = permissionChecker.hasPermission(applicationContext, Manifest.permission.DETECT_SCREEN_CAPTURE);
        // When access is granted, the value is cleared to null so the warning below is skipped;
        // only a denied check leaves it non-null. The result returned is still the original flag.
        Boolean bool = Boolean.valueOf(hasAccess);
        // only warn when the permission is missing
        if (bool.booleanValue()) {
            bool = null;
        }
        if (bool != null) {
            InstabugSDKLogger.w("IBG-Core", "DETECT_SCREEN_CAPTURE permission is not granted");
        }
        return hasAccess;
    }
}
