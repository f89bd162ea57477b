/*
 * Carries the creation timestamp and id of a message, read from the "ts" and "id" keys. `toJson`
 * writes those same keys back, so the object survives a JSON round trip.
 */
package com.sendbird.android.message;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;


public final class OriginalMessageInfo {
    private final long createdAt;
    private final long messageId;

    public OriginalMessageInfo(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        // A missing or unreadable key leaves the value 0 instead of failing. That means 0 cannot
        // be told apart from an absent field.
        this.createdAt = JsonObjectExtensionsKt.getLongOrDefault(jsonObject, "ts", 0L);
        this.messageId = JsonObjectExtensionsKt.getLongOrDefault(jsonObject, "id", 0L);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    public final JsonObject toJson$sendbird_release() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ts", Long.valueOf(this.createdAt));
        jsonObject.addProperty("id", Long.valueOf(this.messageId));
        return jsonObject;
    }

    @Override
    public String toString() {
        return "OriginalMessageInfo(createdAt=" + this.createdAt + ", messageId=" + this.messageId + ')';
    }
}
