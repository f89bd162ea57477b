/*
 * Reads mute status fields from a JSON object once, at construction, into immutable values, with
 * defaults for any missing key.
 */
package com.sendbird.android.internal.channel;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;


public final class MutedInfoResult {

    private final String description;
    private final boolean isMuted;
    private final long startAt;
    private final long endAt;
    private final long remainingDuration;

    public MutedInfoResult(JsonObject obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // A missing is_muted key yields false, so an empty JSON object produces isMuted=false,
        // description=null and -1 for all three time fields.
        this.isMuted = JsonObjectExtensionsKt.getBooleanOrDefault(obj, "is_muted", false);
        this.description = JsonObjectExtensionsKt.getStringOrNull(obj, "description");
        // -1 marks a missing value for start_at, end_at and remaining_duration alike; callers must
        // test for it before treating these as times or durations.
        this.startAt = JsonObjectExtensionsKt.getLongOrDefault(obj, "start_at", -1L);
        this.endAt = JsonObjectExtensionsKt.getLongOrDefault(obj, "end_at", -1L);
        this.remainingDuration = JsonObjectExtensionsKt.getLongOrDefault(obj, "remaining_duration", -1L);
    }

    public final boolean isMuted() {
        return isMuted;
    }

    public final String getDescription() {
        return description;
    }

    public final long getStartAt() {
        return startAt;
    }

    public final long getEndAt() {
        return endAt;
    }

    public final long getRemainingDuration() {
        return remainingDuration;
    }

    @Override
    public String toString() {
        // A null description is printed as the text null.
        return "MutedInfoResult(isMuted=" + isMuted + ", description=" + description + ", startAt=" + startAt + ", endAt=" + endAt + ", remainingDuration=" + remainingDuration + ')';
    }
}
