/*
 * Describes a GET for one group channel's details as a feed channel. The constructor builds the
 * URL from the URL-encoded channel URL and picks the route variant with isInternal. The same flag
 * turns logging off for internal calls. getParams adds four fixed query flags, and the other
 * request flags fall back to GetRequest's defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.feed;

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


public final class GetFeedChannelRequest implements GetRequest {
    private final String channelUrl;
    private boolean isCurrentUserRequired;
    private final boolean isInternal;
    private final String url;
    private final boolean logEnabled;

    @Override
    public User getCurrentUser() {
        return GetRequest.DefaultImpls.getCurrentUser(this);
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

    public GetFeedChannelRequest(String channelUrl, boolean isInternal) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.channelUrl = channelUrl;
        this.isInternal = isInternal;
        // isInternal picks which form of the endpoint URL is used. It is stored, so the same value
        // later decides logging and is returned by isInternal().
        String url = API.GROUPCHANNELS_CHANNELURL.url(this.isInternal);
        // The channel URL is URL-encoded because channel URLs are placed inside a path segment,
        // and unencoded slashes or spaces would change the route.
        Object[] formatArgs = {StringExtensionsKt.urlEncodeUtf8(this.channelUrl)};
        String formattedUrl = String.format(url, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
        // Logging is the inverse of isInternal: a public fetch (false) logs, and an internal one
        // (true) does not.
        this.logEnabled = !this.isInternal;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean getLogEnabled() {
        return this.logEnabled;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, and LinkedHashMap keeps the four flags in insertion
        // order. The values are the string "true" because query parameters are text.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("member", "true");
        linkedHashMap.put("show_read_receipt", "true");
        linkedHashMap.put("show_delivery_receipt", "true");
        linkedHashMap.put("is_feed_channel", "true");
        return linkedHashMap;
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    public final boolean isInternal() {
        return this.isInternal;
    }
}
