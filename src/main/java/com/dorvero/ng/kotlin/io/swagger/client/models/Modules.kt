/*
 * Gson model pairing render settings with a list of custom event tracker strings read from
 * "custom-event-trackers". Because arrays compare by identity, equals, hashCode and toString are
 * overridden to use array contents, so two instances decoded from identical JSON compare equal and
 * print their tracker values.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class Modules (
    val render: ModulesRender? = null,
    @SerializedName("custom-event-trackers")
    val customEventTrackers: Array<String>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Modules) return false
        return render == other.render &&
                customEventTrackers.contentEquals(other.customEventTrackers)
    }

    override fun hashCode(): Int {
        // Null render or null trackers contribute 0, consistent with equals treating two null
        // arrays as equal.
        return (render?.hashCode() ?: 0) * 31 + (customEventTrackers?.contentHashCode() ?: 0)
    }

    override fun toString(): String {
        return "Modules(render=$render, customEventTrackers=${customEventTrackers?.contentToString()})"
    }
}
