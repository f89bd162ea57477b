/*
 * Builds the POST request that logs a user in to an app. The constructor formats the login URL
 * with the URL-encoded user id and keeps the session options. getRequestBody turns those options
 * into a JSON body. getCustomHeader adds an Access-Token header only when a token is present.
 * Logging, HTTP client type and ack flags come from PostRequest's default implementations, while
 * the session-key, current-user, auto-refresh and wait flags are read from this class's own
 * fields.
 */
package com.sendbird.android.internal.network.commands.api.auth;

import com.sendbird.android.internal.constant.Service;
import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PostRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


public final class AuthenticateRequest implements PostRequest {
    private final String accessToken;
    private final String appId;
    private boolean autoRefreshSession;
    private boolean isCurrentUserRequired;
    private boolean isSessionKeyRequired;
    private final String includeExtraData;
    private final String url;
    private final boolean useLocalCache;
    private final List<Service> services;
    private final boolean expiringSession;
    private boolean waitUntilConnected;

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
    public boolean isAckRequired() {
        return PostRequest.DefaultImpls.isAckRequired(this);
    }

    /**
     * userId is used only to build the URL and is not stored. accessToken may be null, while
     * appId, services and includeExtraData must be non-null or the Kotlin checks throw.
     */
    public AuthenticateRequest(String userId, String appId, String accessToken, boolean expiringSession, List<? extends Service> services, boolean useLocalCache, String includeExtraData) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(includeExtraData, "includeExtraData");
        this.appId = appId;
        this.accessToken = accessToken;
        this.expiringSession = expiringSession;
        this.services = (List<Service>) services;
        this.useLocalCache = useLocalCache;
        this.includeExtraData = includeExtraData;
        String publicUrl = API.USERS_USERID_LOGIN.publicUrl();
        // The user id is URL-encoded before it is put into the path template, so characters such
        // as '/' or spaces cannot change the route.
        Object[] formatArgs = {StringExtensionsKt.urlEncodeUtf8(userId)};
        String formattedUrl = String.format(publicUrl, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(formattedUrl, "format(this, *args)");
        this.url = formattedUrl;
    }

    @Override
    public boolean isCurrentUserRequired() {
        return this.isCurrentUserRequired;
    }

    @Override
    public RequestBody getRequestBody() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("expiring_session", Boolean.valueOf(this.expiringSession));
        // The list is sized from the services list, because collectionSizeOrDefault uses the
        // default of 10 only for iterables that are not collections. Each Service is then mapped
        // to its getValue() result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.services, 10));
        Iterator<Service> it = this.services.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getValue());
        }
        JsonObjectExtensionsKt.addIfNotEmpty(jsonObject, "services", arrayList);
        jsonObject.addProperty("include_logi", true);
        // includeExtraData is sent as given, as a JSON string, and is never null because of the
        // constructor check.
        jsonObject.addProperty("include_extra_data", this.includeExtraData);
        jsonObject.addProperty("uikit_config", true);
        // Booleans are added as JSON booleans, not strings, unlike the string query values used by
        // the GET requests.
        jsonObject.addProperty("use_local_cache", Boolean.valueOf(this.useLocalCache));
        jsonObject.addProperty("app_id", this.appId);
        return JsonElementExtensionsKt.toRequestBody(jsonObject);
    }

    @Override
    public Map<String, String> getCustomHeader() {
        // The map starts empty and gets the header only when a token exists, so a null or ""
        // accessToken sends no Access-Token entry at all.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String token = this.accessToken;
        if (token != null && token.length() != 0) {
            linkedHashMap.put("Access-Token", this.accessToken);
        }
        return linkedHashMap;
    }

    @Override
    public boolean isSessionKeyRequired() {
        return this.isSessionKeyRequired;
    }

    @Override
    public boolean getAutoRefreshSession() {
        return this.autoRefreshSession;
    }

    @Override
    public boolean getWaitUntilConnected() {
        return this.waitUntilConnected;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
