// Stand-in for the Sendbird Chat SDK's session key store (the SDK is not served): the session key and its
// services saved per user in the application's preferences (plainly: the stand-in has no key to encrypt with).
package com.sendbird.android.internal.network.session

import android.content.Context
import com.google.gson.JsonParser

class SessionKeyPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("com.sendbird.sdk.session_key", Context.MODE_PRIVATE)

    internal fun saveSessionKey(userId: String, info: SessionKeyInfo) {
        prefs.edit().putString(KEY_USER, userId).putString(userId, info.toJson().toString()).apply()
    }

    /** The saved session key of this user, or null. */
    internal fun decryptedSessionKey(userId: String): SessionKeyInfo? =
        prefs.getString(userId, null)?.let { runCatching { SessionKeyInfo.fromJson(JsonParser.parseString(it).asJsonObject) }.getOrNull() }

    /** The session key last saved, of whichever user. */
    internal fun savedKey(): String? = prefs.getString(KEY_USER, null)?.let { decryptedSessionKey(it)?.sessionKey }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val KEY_USER = "user_id"
    }
}
