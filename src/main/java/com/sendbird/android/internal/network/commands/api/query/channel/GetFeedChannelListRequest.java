/*
 * Builds the HTTP GET request that lists the current user's feed channels. The constructor fixes
 * the endpoint once by URL-encoding the current user's id into the my-group-channels path. Each
 * call to getParams builds a new query map. That map carries the paging token, the page size, the
 * include-empty flag, several fixed "true" flags and an order of latest last message. Session,
 * logging, header and acknowledgement settings come from the GetRequest defaults, while the user
 * and client type are held here.
 */
package com.sendbird.android.internal.network.commands.api.query.channel;

import com.sendbird.android.channel.query.GroupChannelListQueryOrder;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class GetFeedChannelListRequest implements GetRequest {
    private final String token;
    private final int limit;
    private final boolean includeEmpty;
    /**
     * May be null; it feeds both the user id in the URL and the value that getCurrentUser reports.
     */
    private final User currentUser;
    private final String url;
    private final OkHttpType okHttpType;

    public GetFeedChannelListRequest(String token, int limit, boolean includeEmpty, User currentUser) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.limit = limit;
        this.includeEmpty = includeEmpty;
        this.currentUser = currentUser;

        // Reads through the getter, which returns the field just assigned above, so it must run
        // after that assignment. A null user passes null to the encoder rather than failing here.
        User user = getCurrentUser();
        // The copied one-element array fills the single placeholder of the endpoint template with
        // the encoded user id.
        String format = String.format(
                API.USERS_USERID_MYGROUPCHANNELS.publicUrl(),
                Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(user == null ? null : user.getUserId())}, 1)
        );
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;

        // This request pins the DEFAULT client type instead of taking the interface default.
        this.okHttpType = OkHttpType.DEFAULT;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return GetRequest.DefaultImpls.getAutoRefreshSession(this);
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
    public boolean getWaitUntilConnected() {
        return GetRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return GetRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isCurrentUserRequired() {
        return GetRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return GetRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    @Override
    public User getCurrentUser() {
        return currentUser;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public OkHttpType getOkHttpType() {
        return okHttpType;
    }

    @Override
    public Map<String, String> getParams() {
        // A LinkedHashMap keeps keys in the order they are put below.
        Map<String, String> params = new LinkedHashMap<>();
        // Sent even when empty, unlike requests that drop an empty token.
        params.put("token", token);
        params.put("limit", String.valueOf(limit));
        params.put("show_read_receipt", "true");
        params.put("show_delivery_receipt", "true");
        params.put("show_member", "true");
        params.put("is_feed_channel", "true");
        // For example, includeEmpty false is sent as show_empty=false, so the caller's flag is
        // always explicit.
        params.put("show_empty", String.valueOf(includeEmpty));
        params.put("order", GroupChannelListQueryOrder.LATEST_LAST_MESSAGE.getValue());
        return params;
    }

    @Override
    public Map<String, Collection<String>> getParamsWithListValue() {
        // No list-valued parameters; a new empty map is returned on every call.
        return new LinkedHashMap<>();
    }
}
