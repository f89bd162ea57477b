/*
 * Keeps OkHttp cookies across app runs by serializing each one with Gson into private
 * SharedPreferences, under a key built from scheme, domain, path and name. Reads load every stored
 * entry, delete the expired ones and return those matching the URL. Writes and deletions go
 * through apply, so they are committed asynchronously.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import okhttp3.Cookie
import okhttp3.HttpUrl

class PersistentCookieStore(context: Context) {
    private val cookiePrefs: SharedPreferences = context.getSharedPreferences(COOKIE_PREFS,
            Context.MODE_PRIVATE)

    /**
     * Cookies sharing a key overwrite the earlier stored JSON, so a reissued cookie replaces its
     * old copy; the url argument plays no part in the key.
     */
    fun addCookies(url: HttpUrl?, cookies: List<Cookie>) {
        val prefsWriter = cookiePrefs.edit()

        cookies.forEach { cookie ->
            run {
                prefsWriter.putString(createCookieKey(cookie), Gson().toJson(cookie))
            }
        }

        prefsWriter.apply()
    }

    /**
     * Expiry is checked before matching, so an expired cookie is removed even when it would not
     * match; a null url throws at the first unexpired entry, and every stored value is assumed to
     * be a JSON string.
     */
    fun getCookies(url: HttpUrl?): List<Cookie>? {
        val cookies = ArrayList<Cookie>()
        val prefsMap = cookiePrefs.all
        val prefsWriter = cookiePrefs.edit()

        prefsMap.entries.forEach { entry ->
            run {
                val cookie = Gson().fromJson(entry.value as String, Cookie::class.java)

                if (cookie.expiresAt < System.currentTimeMillis()) {
                    prefsWriter.remove(entry.key)
                } else if (cookie.matches(url!!)) {
                    cookies.add(cookie)
                }
            }
        }

        prefsWriter.apply()
        return cookies
    }

    /**
     * Removes every stored cookie and always reports true, even before the asynchronous write
     * finishes.
     */
    fun clear(): Boolean {
        val prefsWriter = cookiePrefs.edit()
        prefsWriter.clear()
        prefsWriter.apply()
        return true
    }


    companion object {
        private const val COOKIE_PREFS = "Cookies_Prefs"

        private val encodedChars = charArrayOf('\ucab9', '\u4408', '\ud7ff', '\u66a6', '\uf016')
        private const val DECODE_KEY = 1645913185751240365L

        // Decodes an obfuscated string stored in encodedChars
        private fun decode(offset: Int, mask: Char, length: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (encodedChars[index + offset].code.toLong() xor (index * DECODE_KEY) xor
                        mask.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        private fun createCookieKey(cookie: Cookie): String {
            val builder = StringBuilder()
            val scheme = if (cookie.secure) decode(TextUtils.indexOf("", ""),
                    (51921 - TextUtils.indexOf("", "")).toChar(),
                    (android.os.Process.myPid() shr 22) + 5).intern() else "http"
            return builder.append(scheme).append("://").append(cookie.domain).append(cookie.path).append('|').append(cookie.name).toString()
        }
    }

}
