/*
 * Turns the JSON body of a login reply into typed values: the user, session keys, connection
 * settings, app info, the device token deletion time and the enabled services. Every property is
 * derived once, at construction, from the one JsonObject passed in with the context.
 */
package com.sendbird.android.internal.auth

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.connection.ConnectionConfig
import com.sendbird.android.internal.utils.getAsStringList
import com.sendbird.android.internal.utils.getLongOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject
import com.sendbird.android.user.User

/**
 * As a data class, equality, hashing and copy use only context and json, since every other
 * property is computed from them.
 */
internal data class LoginInfo(
    val context: SendbirdContext,
    val json: JsonObject
) {
    val user = User(context, json)
    val sessionKey = json.getStringOrNull("key")
    val eKey = json.getStringOrNull("ekey")
    val newKey = json.getStringOrNull("new_key")

    val connectionConfig: ConnectionConfig = ConnectionConfig(json)
    val appInfo: AppInfo = AppInfo(json)

    // device
    val deviceTokenLastDeletedAt = json.getLongOrDefault(
        "device_token_last_deleted_at",
        0L
    )

    // services
    val services: List<Service> = json.getAsStringList("services", emptyList())
        .mapNotNull { Service.Companion.from(it) }
}
