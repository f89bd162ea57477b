package com.app.dream11.core.service.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * The session cookie and the API cache entries (key, lifetime, category) seen in responses. Every
 * CacheController shares the same store, so a new instance reads what another stored.
 */
class CacheController {

    /** Stores the session cookie segment from a Set-Cookie header. */
    fun storage(cookie: String) {
        storeSessionCookie(cookie)
    }

    fun storeSessionCookie(cookie: String) {
        sessionCookie = cookie.trim()
    }

    fun getCookie(): String? = sessionCookie

    /** Records that the response under key may be served from cache for durationSeconds. */
    fun store(key: String, durationSeconds: Int, category: String) {
        entries[key] = Entry(System.currentTimeMillis() + durationSeconds * 1000L, category)
    }

    /** Drops every recorded API cache entry. */
    fun clear() {
        entries.clear()
    }

    private class Entry(val expiresAtMs: Long, val category: String)

    companion object {
        @Volatile
        private var sessionCookie: String? = null
        private val entries = ConcurrentHashMap<String, Entry>()
    }
}
