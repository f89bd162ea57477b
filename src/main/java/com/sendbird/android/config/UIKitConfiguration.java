/*
 * Captures a Gson JSON object as its string form at construction, so later changes to that object
 * do not affect the stored payload.
 */
package com.sendbird.android.config;

import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;


public final class UIKitConfiguration {
    private final String jsonPayload;

    public UIKitConfiguration(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        String payload = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(payload, "obj.toString()");
        this.jsonPayload = payload;
    }

    public final String getJsonPayload() {
        return this.jsonPayload;
    }

    @Override
    public String toString() {
        return "UIKitConfiguration(jsonPayload='" + this.jsonPayload + "')";
    }
}
