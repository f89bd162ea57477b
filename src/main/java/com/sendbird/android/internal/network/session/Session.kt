/*
 * Holds one user's current session key and its services, and persists each accepted key through
 * SessionKeyPrefs under that user id. loadFromCache builds the starting state from the prefs'
 * decrypted entry. setSessionKey later replaces it under the object's lock, unless the current
 * key's services outweigh the new ones.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger

/** @suppress */
internal data class Session(private val userId: String, private var sessionKeyInfo: SessionKeyInfo?, val sessionKeyPrefs: SessionKeyPrefs) {

    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        synchronized(this) {
            Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

            // keeps the current session key if its services have higher priority than the new ones.
            this.sessionKeyInfo?.services?.let { service ->
                val servicePriority = service.sumOf { it.weight }
                // The comparison is strict, so equal totals replace the key: with current weights
                // summing to 5, new ones summing to 3 keeps the current key, while two sums of 4
                // take the new one.
                if (servicePriority > sessionKeyInfo.services.sumOf { it.weight }) {
                    Logger.d("Current service priority is higher than new one. Skip setting session key.")
                    return false
                }
            }

            // Memory is updated before the key is saved, so readers of sessionKey see the new
            // value even while the prefs write is still in progress.
            this.sessionKeyInfo = sessionKeyInfo
            sessionKeyPrefs.saveSessionKey(userId, sessionKeyInfo)
            return true
        }
    }

    internal val sessionKey: String? get() = sessionKeyInfo?.sessionKey
    internal val services: List<Service> get() = sessionKeyInfo?.services ?: emptyList()
    /**
     * Only the first listed service counts, so this is false with no key, an empty list, or Feed
     * in a later position.
     */
    internal val isFeedSession: Boolean get() = sessionKeyInfo?.services?.firstOrNull() == Service.Feed

    companion object {
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            // With no cached entry the session starts with a null key, so the first setSessionKey
            // call skips the priority check and is always accepted.
            val sessionKeyInfo = sessionKeyPrefs.decryptedSessionKey(userId)?.let {
                SessionKeyInfo(it.sessionKey, it.services)
            }
            return Session(userId, sessionKeyInfo, sessionKeyPrefs)
        }
    }
}
