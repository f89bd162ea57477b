/*
 * Parses a notification's JSON into a label, a template key, template variables and tags. Each
 * absent field gets an empty default, so an absent field reads as empty rather than null. The four
 * values are fixed at construction and only read afterwards.
 */
package com.sendbird.android.channel;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {
    private final String label;
    private final String templateKey;
    private final Map<String, String> templateVariables;
    private final List<String> tags;

    public NotificationData(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "obj");
        // An absent label or template_key becomes the empty string, so callers cannot tell a
        // missing key from one that was sent empty.
        this.label = JsonObjectExtensionsKt.getStringOrDefault(jsonObject, "label", "");
        this.templateKey = JsonObjectExtensionsKt.getStringOrDefault(jsonObject, "template_key", "");
        // template_variables is turned into a map of strings; when the key is absent, the
        // empty-object default yields an empty map.
        this.templateVariables = JsonObjectExtensionsKt.toStringMap(JsonObjectExtensionsKt.getJsonObjectOrDefault(jsonObject, "template_variables", new JsonObject()));
        List<String> asStringListOrNull = JsonObjectExtensionsKt.getAsStringListOrNull(jsonObject, "tags");
        // When the helper finds no tag list it returns null, which is swapped for an empty list so
        // callers can iterate tags without a null check.
        this.tags = asStringListOrNull == null ? CollectionsKt.<String>emptyList() : asStringListOrNull;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTemplateKey() {
        return this.templateKey;
    }

    public final Map<String, String> getTemplateVariables() {
        return this.templateVariables;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationData(label='");
        sb.append(this.label);
        sb.append("', templateKey='");
        sb.append(this.templateKey);
        sb.append("', templateVariables=");
        sb.append(this.templateVariables);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(')');
        return sb.toString();
    }
}
