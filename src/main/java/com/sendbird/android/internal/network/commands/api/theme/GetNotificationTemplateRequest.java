/*
 * Builds the HTTP GET request for a single notification template that is selected by its key. The
 * constructor encodes the key into the template endpoint path and stores the finished URL. Every
 * other setting comes from the GetRequest defaults, including the query parameters. The one
 * exception is the current-user flag, which this class answers itself.
 */
package com.sendbird.android.internal.network.commands.api.theme;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.GetRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.sendbird.android.user.User;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class GetNotificationTemplateRequest implements GetRequest {
    /**
     * Never assigned, so isCurrentUserRequired reports false, the Java default.
     */
    private boolean isCurrentUserRequired;

    private final String url;

    /**
     * A null key is rejected before any formatting happens.
     */
    public GetNotificationTemplateRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The key is URL-encoded so that characters such as '/' or spaces cannot change the path
        // segment.
        String format = String.format(
                API.NOTIFICATIONS_TEMPLATES_TEMPLATEID.publicUrl(),
                Arrays.copyOf(new Object[]{StringExtensionsKt.urlEncodeUtf8(key)}, 1)
        );
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        this.url = format;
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
    public Map<String, String> getParams() {
        // The template is chosen by the path alone, so this request adds no query map of its own.
        return GetRequest.DefaultImpls.getParams(this);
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
        // The result is always false because the field is never set.
        return isCurrentUserRequired;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
