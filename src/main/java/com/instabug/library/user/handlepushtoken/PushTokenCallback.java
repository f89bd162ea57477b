/*
 * Receives the outcome of a push-token network request: on success it logs the response code and
 * runs the follow-up action given at construction, and on failure it only logs the error message.
 */
package com.instabug.library.user.handlepushtoken;

import androidx.annotation.Nullable;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

public final class PushTokenCallback implements Request.Callbacks<RequestResponse, Throwable> {

    final Runnable runnable;

    PushTokenCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onSucceeded(@Nullable RequestResponse requestResponse) {
        InstabugSDKLogger.v("IBG-Core", "Push Notification Token Send successfully " + requestResponse.getResponseCode());
        // A null action is allowed and simply skipped.
        if (runnable != null)
            runnable.run();
    }

    @Override
    public void onFailed(@Nullable Throwable t) {
        InstabugSDKLogger.e("IBG-Core", "Push Notification Token failed to send " + t.getMessage());
    }
}
