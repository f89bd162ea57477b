/*
 * Builds a PUT that marks messages in one group channel as read. The constructor formats the
 * mark-as-read URL with the URL-encoded channel URL and sets the request to always require a
 * current user. getRequestBody writes that user's id and the message ids as JSON. A second
 * constructor handles omitted arguments by substituting an empty id list. Other flags come from
 * PutRequest's defaults.
 */
package com.sendbird.android.internal.network.commands.api.channel.group;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MarkAsReadRequest implements PutRequest {
    private final String channelUrl;
    private final User currentUser;
    private final List<Long> messageIds;
    private final String url;
    private final boolean isCurrentUserRequired;

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return PutRequest.DefaultImpls.getAutoRefreshSession(this);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        return PutRequest.DefaultImpls.getCustomHeader(this);
    }

    @Override
    public boolean getLogEnabled() {
        return PutRequest.DefaultImpls.getLogEnabled(this);
    }

    @Override
    public OkHttpType getOkHttpType() {
        return PutRequest.DefaultImpls.getOkHttpType(this);
    }

    @Override
    public boolean getWaitUntilConnected() {
        return PutRequest.DefaultImpls.getWaitUntilConnected(this);
    }

    @Override
    public boolean isAckRequired() {
        return PutRequest.DefaultImpls.isAckRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    /**
     * currentUser may be null, but channelUrl and messageIds must be non-null.
     */
    public MarkAsReadRequest(String channelUrl, User currentUser, List<Long> messageIds) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        this.channelUrl = channelUrl;
        this.currentUser = currentUser;
        this.messageIds = messageIds;
        String publicUrl = API.GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD.publicUrl();
        Object[] formatArgs = {StringExtensionsKt.urlEncodeUtf8(channelUrl)};
        String formattedUrl = String.format(publicUrl, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
        // Set to true for every instance, so this request reports that it needs a current user no
        // matter which constructor built it.
        this.isCurrentUserRequired = true;
    }

    // Default-argument constructor: bit 4 of the mask selects an empty message id list.
    public MarkAsReadRequest(String channelUrl, User user, List list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (binary 101) has the 4 bit set, so list is ignored and an empty list is
        // passed. With mask 1, list is passed unchanged, and a null list then fails the main
        // constructor's non-null check.
        this(channelUrl, user, (mask & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final String getChannelUrl() {
        return this.channelUrl;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    public final List<Long> getMessageIds() {
        return this.messageIds;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        // The user comes from getCurrentUser, so the body carries the same user the request
        // reports. A null user gives a null user_id, which is passed to addIfNonNull.
        User currentUser = getCurrentUser();
        JsonObjectExtensionsKt.addIfNonNull(jsonObject, "user_id", currentUser != null ? currentUser.getUserId() : null);
        // The ids go through addIfNotEmpty, so an empty list, such as the default from the mask
        // constructor, is handled by that helper.
        JsonObjectExtensionsKt.addIfNotEmpty(jsonObject, "message_ids", this.messageIds);
        return JsonElementExtensionsKt.toRequestBody(jsonObject);
    }
}
