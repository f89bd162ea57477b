/*
 * Builds a PUT request whose URL is formatted from the current user's URL-encoded ID, the push
 * token type and the URL-encoded push token. Its JSON body carries the device manufacturer and OS
 * version. The PushData argument is used only to build the URL and is not kept. The PushDeviceInfo
 * is kept and read each time the body is requested. All other request settings, including whether
 * a current user is required, come from the PutRequest defaults.
 */
package com.sendbird.android.internal.network.commands.api.user.pushtoken;

import com.sendbird.android.internal.network.client.OkHttpType;
import com.sendbird.android.internal.network.commands.PutRequest;
import com.sendbird.android.internal.network.commands.api.API;
import com.sendbird.android.internal.user.PushData;
import com.sendbird.android.internal.user.PushDeviceInfo;
import com.sendbird.android.internal.utils.JsonElementExtensionsKt;
import com.sendbird.android.internal.utils.StringExtensionsKt;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.RequestBody;
import com.sendbird.android.user.User;

import java.util.Map;

import o.Checks;

public final class UpdateDevicePushInfoRequest
        implements PutRequest {
    private final PushDeviceInfo pushDeviceInfo;
    private final User currentUser;

    public final PushDeviceInfo getPushDeviceInfo() {
        return this.pushDeviceInfo;
    }

    @Override
    public User getCurrentUser() {
        return this.currentUser;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public RequestBody getRequestBody() {
        // A new JsonObject is built on every call rather than cached; body and json name the same
        // object, which ends up holding just the two device fields.
        JsonObject body = new JsonObject();
        PushDeviceInfo deviceInfo = this.pushDeviceInfo;
        JsonObject json = body;

        json.addProperty("device_manufacturer", deviceInfo.getManufacturer());
        json.addProperty("device_os", deviceInfo.getOsVersion());
        return JsonElementExtensionsKt.toRequestBody(body);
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
    public boolean isCurrentUserRequired() {
        return PutRequest.DefaultImpls.isCurrentUserRequired(this);
    }

    @Override
    public boolean isSessionKeyRequired() {
        return PutRequest.DefaultImpls.isSessionKeyRequired(this);
    }

    private final String url;

    public UpdateDevicePushInfoRequest(PushData pushData, PushDeviceInfo pushDeviceInfo, User currentUser) {
        Checks.checkParameter(pushData, "pushData");
        Checks.checkParameter(pushDeviceInfo, "pushDeviceInfo");

        this.pushDeviceInfo = pushDeviceInfo;
        this.currentUser = currentUser;
        // Runs after currentUser is set because getCurrentUser reads that field; the user ID and
        // token are URL-encoded, but the token type is substituted exactly as returned.
        this.url = String.format(API.USERS_USERID_PUSH_UPDATE.publicUrl(),
                StringExtensionsKt.urlEncodeUtf8((getCurrentUser() != null) ? getCurrentUser().getUserId() : null),
                pushData.getTokenType(), StringExtensionsKt.urlEncodeUtf8(pushData.getToken()));
    }
}
