/*
 * Builds a GET request whose URL is an API path filled in with the current user's URL-encoded ID,
 * and whose query parameters come from an Either: a Left string becomes "token" and a Right long
 * becomes "change_ts". The constructor does all the work once. The getters return the stored URL,
 * user and parameters, and every other request setting comes from the GetRequest defaults. The
 * parameter map is shared: getParams wraps it in a read-only view, while
 * getMutableParams$sendbird_release hands out the same map, so edits made through the latter show
 * up in the former.
 */
package com.sendbird.android.internal.network.commands.api.user;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.Either;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import o.Checks;

public final class GetMemberChangeLogsRequest
        implements GetRequest {
    private final Either<String, Long> tokenOrTimestamp;
    /**
     * Insertion-ordered map that the constructor fills with at most one entry.
     */
    private final Map<String, String> mutableParams;
    private final User currentUser;
    private final String url;

    /**
     * Returns the live map itself, not a copy, so callers can add or change query parameters after
     * construction.
     */
    public final Map<String, String> getMutableParams$sendbird_release() {
        return this.mutableParams;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public Map<String, String> getParams() {
        // A read-only view over the same map, so it reflects later changes made through
        // getMutableParams$sendbird_release but cannot be altered through this result.
        return Collections.unmodifiableMap(this.mutableParams);
    }

    @Override
    public String getUrl() {
        return this.url;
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
     * Set to true in the constructor instead of using the GetRequest default, so this request
     * always needs a current user.
     */
    private final boolean isCurrentUserRequired;

    public GetMemberChangeLogsRequest(Either<String, Long> tokenOrTimestamp, User currentUser) {
        Checks.checkParameter(tokenOrTimestamp, "tokenOrTimestamp");

        this.tokenOrTimestamp = tokenOrTimestamp;
        this.currentUser = currentUser;
        // Must run after currentUser is assigned, because getCurrentUser reads that field; the
        // user ID is URL-encoded before it is put into the path.
        this.url = String.format(API.USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS.publicUrl(), StringExtensionsKt.urlEncodeUtf8(
                (getCurrentUser() != null) ? getCurrentUser().getUserId() : null));
        this.isCurrentUserRequired = true;

        Map params = (new LinkedHashMap());

        // Exactly one parameter is added: Left("abc") gives token=abc and Right(42L) gives
        // change_ts=42; an Either that is neither leaves the map empty.
        if (tokenOrTimestamp instanceof Either.Left) {
            params.put("token", ((Either.Left) tokenOrTimestamp).getValue());
        } else if (tokenOrTimestamp instanceof Either.Right) {
            params.put("change_ts", String.valueOf(((Number)((Either.Right)tokenOrTimestamp).getValue()).longValue()));
        }

        this.mutableParams = params;
    }
}
