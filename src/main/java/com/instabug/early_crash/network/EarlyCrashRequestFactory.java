/*
 * Builds the POST request to the crashes endpoint for an early crash JSON body. The app token
 * comes from the body's application_token field, or else from the early token in settings. When
 * neither is present, an error is logged and null is returned, and the uploader then sends
 * nothing.
 */
package com.instabug.early_crash.network;

import com.instabug.commons.logging.ExtensionsKt;
import com.instabug.library.factory.ParameterizedFactory;
import com.instabug.library.networkv2.request.AppTokenProvider;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EarlyCrashRequestFactory implements ParameterizedFactory {

    public static final Companion Companion = new Companion(null);

    private final SettingsManager settingsManager;

    public EarlyCrashRequestFactory(SettingsManager settingsManager) {
        Intrinsics.checkNotNullParameter(settingsManager, "settingsManager");
        this.settingsManager = settingsManager;
    }

    public Request create(JSONObject type) {
        Intrinsics.checkNotNullParameter(type, "type");
        AppTokenProvider tokenProvider = resolveTokenProvider(type);
        // Null means no token was found, and callers must handle that case.
        return tokenProvider != null ? buildRequest(type, tokenProvider) : null;
    }

    @Override // com.instabug.library.factory.ParameterizedFactory
    public Object create(Object input) {
        return create((JSONObject) input);
    }

    private final Request buildRequest(JSONObject jsonObject, AppTokenProvider tokenProvider) {
        // The whole crash JSON becomes the request body unchanged.
        return new Request.Builder().endpoint("/crashes").method("POST").tokenProvider(tokenProvider).setRequestBodyJsonObject(jsonObject).build();
    }

    private final AppTokenProvider resolveTokenProvider(JSONObject event) {
        // Example: a body with application_token "abc" uses "abc" even if settings hold another
        // token. A body without the field uses the settings value.
        String stringOrNull = getStringOrNull(event, "application_token");
        if (stringOrNull == null) {
            stringOrNull = this.settingsManager.getEarlyAppToken();
        }
        if (stringOrNull != null) {
            AppTokenProvider provider = createTokenProvider(stringOrNull);
            if (provider != null) {
                return provider;
            }
        }
        ExtensionsKt.logError("Early crash request factory cannot resolve Instabug SDK app token");
        return null;
    }

    private final AppTokenProvider createTokenProvider(final String appToken) {
        // The provider captures the resolved token and returns it on every call.
        return new AppTokenProvider() {
            @Override // com.instabug.library.networkv2.request.AppTokenProvider
            public final String getAppToken() {
                return appToken;
            }
        };
    }

    /**
     * Any lookup failure, a missing key included, gives null, so the settings fallback applies.
     */
    private final String getStringOrNull(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (Throwable th) {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
