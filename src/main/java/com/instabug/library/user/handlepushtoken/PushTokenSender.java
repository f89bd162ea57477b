/*
 * Builds a POST request to the /push_token endpoint that carries the token as the push_token
 * parameter, then hands it to the shared network manager together with a PushTokenCallback, so the
 * caller's follow-up runs only after a successful response.
 */
package com.instabug.library.user.handlepushtoken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.sessionV3.di.RequestExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("PMD.ImplicitFunctionalInterface")
public final class PushTokenSender {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Sends the given push token to the server using `Request & Callbacks`
     */
    public final void sendPushToken(@NonNull String pushToken, @Nullable final Runnable runnable) {
        final PushTokenCallback callback = new PushTokenCallback(runnable);
        Request request = buildRequest(pushToken);
        if (request != null) {
            // The request goes through doRequestOnSameThread with the fixed argument 1, and the
            // callback's onSucceeded or onFailed decides whether the follow-up runs.
            RequestExecutor.Companion.getNetworkManager().doRequestOnSameThread(1, request, callback);
        }

    }

    private Request buildRequest(@NonNull String pushToken) {
        return new Request.Builder()
                .method("POST")
                .endpoint("/push_token")
                .addParameter(new RequestParameter<>("push_token", pushToken)).build();

    }

    /**
     * Companion has no members of its own, and its only instance is the static Companion field
     * built through the marker-taking constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
