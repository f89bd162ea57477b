/*
 * Wraps a raw JSON object for a global notification channel setting and exposes it only as
 * serialized text; no fields are read from it.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalNotificationChannelSetting {
    private final JsonObject obj;

    public GlobalNotificationChannelSetting(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        this.obj = jsonObject;
    }

    public final String getJsonPayload() {
        // Serialized again on each call from the stored object, so the text shows its contents at
        // call time, and toString reuses this text.
        String string = this.obj.toString();
        Intrinsics.checkNotNullExpressionValue(string, "obj.toString()");
        return string;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalNotificationChannelSetting(jsonPayload='");
        sb.append(getJsonPayload());
        sb.append("')");
        return sb.toString();
    }
}
