/*
 * Holds a notification template as an unparsed JSON object and hands it out only as serialized
 * text, which getJsonPayload produces again on each call.
 */
package com.sendbird.android.channel;

import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTemplate {
    private final JsonObject obj;

    public NotificationTemplate(JsonObject jsonObject) {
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
        // Embeds the full payload, so logging a template prints all of its JSON.
        StringBuilder sb = new StringBuilder("NotificationTemplate(jsonPayload='");
        sb.append(getJsonPayload());
        sb.append("')");
        return sb.toString();
    }
}
