/*
 * Builds the POST that reports a push notification's delivery. The URL is fixed at construction
 * from the push delivery endpoint's url(true) form. The body carries the push tracking id and
 * device token, and a temporary session key, when given, is sent as a Session-Key header. No
 * current user is required and auto refresh is off, while the other flags use PostRequest's
 * defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.group;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.google.gson.JsonObject;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Map;


public final class PushAckGroupChannelRequest implements PostRequest {
    private final String pushToken;
    private final String pushTrackingId;
    private final String tempSessionKey;
    private final String url;
    private boolean isCurrentUserRequired = false;

    @Override
    public User getCurrentUser() {
        return PostRequest.DefaultImpls.getCurrentUser(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PostRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PostRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PostRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PostRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    /**
     * pushToken and pushTrackingId must be non-null, while tempSessionKey may be null and only
     * affects the headers.
     */
    public PushAckGroupChannelRequest(String pushToken, String pushTrackingId, String tempSessionKey) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        Intrinsics.checkNotNullParameter(pushTrackingId, "pushTrackingId");
        this.pushToken = pushToken;
        this.pushTrackingId = pushTrackingId;
        this.tempSessionKey = tempSessionKey;
        // The URL is always built with url(true), so unlike the feed request this one takes no
        // flag to choose between endpoint forms.
        this.url = API.PUSH_DELIVERY.url(true);
    }

    public final String getPushTrackingId$sendbird_release() {
        return this.pushTrackingId;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean getAutoRefreshSession() {
        // Returns false for every instance instead of using the interface default.
        return false;
    }

    @Override
    public Map<String, String> getCustomHeader() {
        String sessionKey = this.tempSessionKey;
        // A null or empty key yields an empty map, so no Session-Key header is sent. For example,
        // tempSessionKey "" gives the same headers as null.
        if (sessionKey == null || sessionKey.length() == 0) {
            return MapsKt.emptyMap();
        }
        // Any other key yields a map with a single Session-Key entry holding the key as given.
        return MapsKt.mapOf(TuplesKt.to("Session-Key", this.tempSessionKey));
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        // Both values are required by the constructor, so the body always has exactly these two
        // string properties.
        jsonObject.addProperty("push_tracking_id", this.pushTrackingId);
        jsonObject.addProperty("device_token", this.pushToken);
        return JsonElementExtensionsKt.toRequestBody(jsonObject);
    }
}
