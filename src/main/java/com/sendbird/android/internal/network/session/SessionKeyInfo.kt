/*
 * Pairs a session key with its services and converts it to and from a JsonObject. In that JSON,
 * services are stored as one comma-joined string of each Service's value.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject

internal class SessionKeyInfo(val sessionKey: String, val services: List<Service>) {
    fun toJson(): JsonObject {
        val json = JsonObject()
        json.addProperty("session_key", sessionKey)
        json.addProperty("services", services.joinToString(separator = ",") { it.value })
        return json
    }

    companion object {
        fun fromJson(json: JsonObject): SessionKeyInfo? {
            val sessionKey: String? = json.getStringOrNull("session_key")
            val servicesString: String? = json.getStringOrNull("services")
            // Any token that Service.from does not map is dropped, so the parsed list can be
            // shorter than the stored one, or empty, and still count as valid.
            val services = servicesString?.split(",")?.mapNotNull(Service.Companion::from)
            // A missing key or a missing services string yields null rather than a partial object.
            return if (sessionKey == null || services == null) {
                null
            } else {
                SessionKeyInfo(sessionKey, services)
            }
        }
    }
}
