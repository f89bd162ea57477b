/*
 * Stores tokens in a private SharedPreferences file, one JSON entry per authorizedEntity and scope
 * pair, together with the app version and the time of saving. On construction it creates a marker
 * file in the no-backup directory and wipes the preferences when that marker is newly made, so
 * data stored before the marker existed is discarded. Reads and writes lock on the instance.
 * TokenEntry converts entries to and from text and decides when one is stale.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

internal class TokenStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
    internal class TokenEntry private constructor(val token: String, val appVersion: String?, val timestamp: Long) {
        fun isStale(currentAppVersion: String): Boolean {
            // Stale after seven days or on any app version change. A plain-text entry has
            // timestamp 0 and a null version, so it is always stale.
            return (System.currentTimeMillis() > timestamp + MAX_AGE_MILLIS) ||
                    (currentAppVersion != appVersion)
        }

        companion object {
            private val MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7)
            fun parse(tokenData: String?): TokenEntry? {
                if (TextUtils.isEmpty(tokenData)) {
                    return null
                }
                // A value that does not start with a brace is taken as a bare token with no
                // version or time.
                return if (tokenData!!.startsWith("{")) {
                    try {
                        val json = JSONObject(tokenData)
                        // A missing or mistyped field throws JSONException and gives null rather
                        // than a partial entry.
                        TokenEntry(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"))
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    TokenEntry(tokenData, null, 0)
                }
            }

            fun serialize(token: String?, appVersion: String?, timestamp: Long): String? {
                return try {
                    val json = JSONObject()
                    json.put("token", token)
                    json.put("appVersion", appVersion)
                    json.put("timestamp", timestamp)
                    json.toString()
                } catch (e: JSONException) {
                    null
                }
            }
        }

    }

    // Clears the stored entries when the marker file is newly created
    private fun createNoBackupMarker(context: Context, fileName: String) {
        val noBackupDir = ContextCompat.getNoBackupFilesDir(context)
        val markerFile = File(noBackupDir, fileName)
        // An existing marker means the check has already run, so the entries are kept.
        if (markerFile.exists()) {
            return
        }
        try {
            // Clears only when this call created the file and something is stored. A failed create
            // leaves the entries in place.
            if (markerFile.createNewFile() && !isEmpty) {
                clearAll()
            }
        } catch (e: IOException) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                e.message
            }
        }
    }

    val isEmpty: Boolean
        get() {
            synchronized(this) { return prefs.all.isEmpty() }
        }

    private fun key(authorizedEntity: String?, scope: String?): String {
        // For entity a and scope b the key is a|T|b|*. A null part becomes the text null.
        return "$authorizedEntity|T|$scope|*"
    }

    fun clearAll() {
        // commit writes synchronously inside the lock, so a read that follows sees the cleared
        // state.
        synchronized(this) { prefs.edit().clear().commit() }
    }

    fun getToken(authorizedEntity: String?, scope: String?): TokenEntry? {
        synchronized(this) {
            val tokenData = prefs.getString(key(authorizedEntity, scope), null)
            return TokenEntry.parse(tokenData)
        }
    }

    fun saveToken(
        authorizedEntity: String?, scope: String?, token: String?, appVersion: String?) {
        synchronized(this) {
            val tokenData = TokenEntry.serialize(
                token, appVersion, System.currentTimeMillis()
            )
            // If serialization fails, nothing is written and any earlier entry for the key stays.
            if (tokenData != null) {
                val editor = prefs.edit()
                editor.putString(key(authorizedEntity, scope), tokenData)
                editor.commit()
            }
        }
    }

    companion object {
        private const val TAG = "FirebaseMessaging"
        const val FIREBASE_MESSAGING_NO_BACKUP_TOKEN_FILE_NAME = "com.google.android.gms.appid-no-backup"
    }

    /**
     * Placed after the prefs initializer because initializers run in declaration order, and
     * createNoBackupMarker reads prefs through isEmpty.
     */
    init {
        createNoBackupMarker(context, FIREBASE_MESSAGING_NO_BACKUP_TOKEN_FILE_NAME)
    }
}
