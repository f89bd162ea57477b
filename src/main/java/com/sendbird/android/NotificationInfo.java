/*
 * Parses a notification-settings JSON object into an immutable holder that toJson can write back
 * out. Missing fields take the defaults passed to the JsonObjectExtensionsKt helpers. Construction
 * also has a side effect: an enabled payload writes a flag into LocalCachePrefs, so parsing a
 * response changes shared local cache state and not just this object.
 */
package com.sendbird.android;

import com.sendbird.android.internal.pref.LocalCachePrefs;
import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationInfo {
    private final boolean isEnabled;
    private final Map<String, String> feedChannels;
    private final String templateListToken;
    private final long settingsUpdatedAt;

    public NotificationInfo(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "json");
        // Missing fields fall back to the defaults given on these lines: false, an empty map built
        // from an empty JsonObject, a null token and 0 for the timestamp.
        this.isEnabled = JsonObjectExtensionsKt.getBooleanOrDefault(jsonObject, "enabled", false);
        this.feedChannels = JsonObjectExtensionsKt.toStringMap(JsonObjectExtensionsKt.getJsonObjectOrDefault(jsonObject, "feed_channels", new JsonObject()));
        this.templateListToken = JsonObjectExtensionsKt.getStringOrNull(jsonObject, "template_list_token");
        this.settingsUpdatedAt = JsonObjectExtensionsKt.getLongOrDefault(jsonObject, "settings_updated_at", 0L);
        // This constructor only ever writes true, so parsing a disabled payload does not reset a
        // flag that an earlier enabled payload set.
        if (this.isEnabled) {
            LocalCachePrefs.INSTANCE.putBoolean("KEY_CHANGELOG_INCLUDE_CHAT_NOTIFICATIONS", true);
        }
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Map<String, String> getFeedChannels() {
        return this.feedChannels;
    }

    public final String getTemplateListToken() {
        return this.templateListToken;
    }

    public final long getSettingsUpdatedAt() {
        return this.settingsUpdatedAt;
    }

    /**
     * True only when feed_channels held at least one entry; an absent key yields the empty-object
     * default, so this returns false.
     */
    public final boolean hasFeedChannels$sendbird_release() {
        return !this.feedChannels.isEmpty();
    }

    /**
     * enabled and settings_updated_at are always written, while feed_channels is added only when
     * non-empty and template_list_token only when non-null, which mirrors the defaults the
     * constructor applies.
     */
    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("enabled", Boolean.valueOf(this.isEnabled));
        JsonObjectExtensionsKt.addIfNotEmpty(jsonObject, "feed_channels", this.feedChannels);
        JsonObjectExtensionsKt.addIfNonNull(jsonObject, "template_list_token", this.templateListToken);
        jsonObject.addProperty("settings_updated_at", (Number)Long.valueOf(this.settingsUpdatedAt));
        return jsonObject;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationInfo(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", feedChannels=");
        sb.append(this.feedChannels);
        sb.append(", templateListToken=");
        sb.append(this.templateListToken);
        sb.append(", settingsUpdatedAt=");
        sb.append(this.settingsUpdatedAt);
        sb.append(')');
        return sb.toString();
    }
}
