/*
 * Builds the HTTP GET request for an application's UIKit configuration. The endpoint is a fixed
 * URL with no path placeholders. The application id therefore travels as the single query
 * parameter app_id. Both the URL and the parameter map are computed once in the constructor and
 * returned unchanged by the getters. The remaining settings come from the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.uikit;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;


public final class GetUIKitConfigurationRequest implements GetRequest {
    private final String appId;
    private final String url;
    /**
     * This is a one-entry read-only map from Kotlin's mapOf, and getParams hands out the same
     * instance on every call.
     */
    private final Map<String, String> params;
    /**
     * Never assigned, so isCurrentUserRequired reports false.
     */
    private boolean isCurrentUserRequired;

    public GetUIKitConfigurationRequest(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.appId = appId;
        // The endpoint URL is used as-is, unlike the other requests, which format an id into the
        // path.
        this.url = API.SDK_UIKIT_CONFIGURATION.publicUrl();
        // The encoded form goes into the parameter value, not into the URL path.
        String encodedAppId = StringExtensionsKt.urlEncodeUtf8(appId);
        // Fall back to the raw id when it could not be encoded
        this.params = MapsKt.mapOf(TuplesKt.to("app_id", encodedAppId != null ? encodedAppId : appId));
    }

    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return GetRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return GetRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return GetRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        return GetRequest.DefaultImpls.getParamsWithListValue(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    /**
     * Returns the raw id as passed in, not the encoded value placed in params.
     */
    public final String getAppId() {
        return appId;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return isCurrentUserRequired;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
