/*
 * Builds the HTTP GET request that fetches the pinned messages of one channel. The constructor
 * chooses the open-channel or group-channel pinned-messages endpoint from the channel type and
 * encodes the channel URL into that path once. getParams then adds only the values that are
 * actually set. Those values are a non-empty token, a non-null limit, any payload options and an
 * explicit poll-details flag. The other request settings come from the GetRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.query.message;

import com.sendbird.android.channel.ChannelType;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.CollectionExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.params.common.MessagePayloadParams;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class GetPinnedMessageListRequest implements GetRequest {
    /**
     * Unlike channelType and token, this is not null-checked before it is encoded into the path.
     */
    private final String channelUrl;
    private final String token;
    /**
     * Nullable; null leaves the page size to the server side by omitting the parameter.
     */
    private final Integer limit;
    private final MessagePayloadParams messagePayloadParams;
    private final Boolean includePollDetails;
    private final String url;
    /**
     * Never assigned in this class, so it keeps Java's default of false.
     */
    private boolean isCurrentUserRequired;

    public GetPinnedMessageListRequest(ChannelType channelType, String channelUrl, String token, Integer limit, MessagePayloadParams messagePayloadParams, Boolean includePollDetails) {
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(token, "token");
        this.channelUrl = channelUrl;
        this.token = token;
        this.limit = limit;
        this.messagePayloadParams = messagePayloadParams;
        this.includePollDetails = includePollDetails;

        // Only OPEN selects the open-channel path; every other ChannelType value takes the
        // group-channel path.
        if (channelType == ChannelType.OPEN) {
            String format = String.format(
                    API.OPENCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl(),
                    Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1)
            );
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            this.url = format;
        } else {
            String format = String.format(
                    API.GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES.publicUrl(),
                    Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(channelUrl)}, 1)
            );
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            this.url = format;
        }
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

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        // An empty token adds no token key at all, so a first request can pass "".
        if (token.length() > 0) {
            params.put("token", token);
        }
        // For example, a limit of 30 is sent as "30", while null adds no limit key.
        CollectionExtensionsKt.putIfNonNull(params, "limit", limit != null ? limit.toString() : null);
        if (messagePayloadParams != null) {
            // The payload options are merged into the same map by a helper, after token and limit.
            CollectionExtensionsKt.put(params, messagePayloadParams);
        }
        if (includePollDetails != null) {
            // Only null omits the key; Boolean.FALSE is still sent as include_poll_details=false.
            params.put("include_poll_details", String.valueOf(includePollDetails.booleanValue()));
        }
        return params;
    }
}
