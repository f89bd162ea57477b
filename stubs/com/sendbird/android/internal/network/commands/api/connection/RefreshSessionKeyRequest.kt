// Stand-in for the Sendbird Chat SDK's RefreshSessionKeyRequest (the SDK is not served): the REST call that asks
// the chat server for a new session key for the current user, with the app id, the user's auth token (when
// there is one), the services the key is for and whether the session may expire. It is sent without a
// session key (the key is what it asks for).
package com.sendbird.android.internal.network.commands.api.connection

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.network.commands.PutRequest
import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.JsonElementExtensionsKt
import com.sendbird.android.user.User
import okhttp3.RequestBody

class RefreshSessionKeyRequest(
    val appId: String,
    val authToken: String?,
    val services: List<Service>,
    val expiringSession: Boolean,
    override val currentUser: User
) : PutRequest {
    override val url: String = String.format(API.USERS_USERID_SESSIONKEY.publicUrl(), currentUser.userId)

    override val requestBody: RequestBody
        get() {
            val body = JsonObject()
            body.addProperty("app_id", appId)
            if (authToken != null) body.addProperty("token", authToken)
            body.add("services", JsonArray().apply { services.forEach { add(it.value) } })
            body.addProperty("expiring_session", expiringSession)
            return JsonElementExtensionsKt.toRequestBody(body)
        }

    override val isCurrentUserRequired: Boolean get() = true
    override val isSessionKeyRequired: Boolean get() = false
    override val autoRefreshSession: Boolean get() = false
}
