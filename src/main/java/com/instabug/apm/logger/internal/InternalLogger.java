package com.instabug.apm.logger.internal;

import com.instabug.library.util.InstabugSDKLogger;

/**
 * The APM module's logger (the served SDK's {@code apm.logger.internal.Logger} under the name and
 * method names the tree calls); it writes through the SDK's {@link InstabugSDKLogger} under the
 * APM tag.
 */
public class InternalLogger {
    static final String TAG = "IBG-APM";

    public void logDebug(String message) {
        InstabugSDKLogger.d(TAG, message);
    }

    public void logInfo(String message) {
        InstabugSDKLogger.i(TAG, message);
    }

    public void logMessage(String message) {
        InstabugSDKLogger.v(TAG, message);
    }

    public void logWarning(String message) {
        InstabugSDKLogger.w(TAG, message);
    }

    public void logError(String message) {
        InstabugSDKLogger.e(TAG, message);
    }

    public void logError(String message, Throwable throwable) {
        InstabugSDKLogger.e(TAG, message, throwable);
    }

    public void error(String message, Throwable throwable) {
        InstabugSDKLogger.e(TAG, message, throwable);
    }

    public void e(String message) {
        InstabugSDKLogger.e(TAG, message);
    }
}
