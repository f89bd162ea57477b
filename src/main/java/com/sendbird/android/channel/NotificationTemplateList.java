/*
 * Holds a list of notification templates as one unparsed JSON object. Callers get only its
 * serialized text, which each getJsonPayload call produces again.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTemplateList {
    private final JsonObject obj;

    public NotificationTemplateList(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        this.obj = jsonObject;
    }

    public final String getJsonPayload() {
        String string = this.obj.toString();
        Intrinsics.checkNotNullExpressionValue(string, "obj.toString()");
        return string;
    }

    @Override
    public final String toString() {
        // The whole payload is embedded, so this string grows with the size of the stored JSON.
        StringBuilder sb = new StringBuilder("NotificationTemplateList(jsonPayload='");
        sb.append(getJsonPayload());
        sb.append("')");
        return sb.toString();
    }
}
