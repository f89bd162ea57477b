package common

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.app.dream11.dream11.DreamApplication
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Process-wide key-value store for values written by one run and read by a later one (for
 * example the kill-switch result). Serializable values are kept Base64-encoded in a private
 * preferences file.
 */
class KeyValueStore private constructor(private val preferences: SharedPreferences) : o.KeyValueStore {

    override fun getBoolean(key: String): Boolean = getBoolean(key, false)

    override fun observe(): o.`TextViewCompat$Api17Impl`<Any> = o.`TextViewCompat$Api17Impl`(io.reactivex.Observable.just(this))


    fun putSerializable(key: String, value: Serializable?) {
        if (value == null) {
            remove(key)
            return
        }
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply()
    }

    /** Null when the key is absent or its value can't be read back. */
    fun getSerializable(key: String): Serializable? {
        val encoded = preferences.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use {
                it.readObject() as? Serializable
            }
        } catch (e: Exception) {
            null
        }
    }

    fun put(key: String, value: Serializable?) {
        putSerializable(key, value)
    }

    /** The third argument is accepted for the callers' signature; the value is always persisted. */
    fun put(key: String, value: Serializable?, @Suppress("UNUSED_PARAMETER") sync: Boolean) {
        putSerializable(key, value)
    }

    /** Drops a one-shot entry once its reader is done with it. */
    fun release(key: String) {
        remove(key)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = getSerializable(key) as? Boolean ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = getSerializable(key) as? Int ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = getSerializable(key) as? Long ?: defaultValue

    fun getString(key: String, defaultValue: String?): String? = getSerializable(key) as? String ?: defaultValue

    fun putBoolean(key: String, value: Boolean) {
        putSerializable(key, value)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    companion object {
        private const val FILE_NAME = "d11_key_value_store"

        @Volatile
        private var instance: KeyValueStore? = null

        fun getInstance(context: Context): KeyValueStore =
            instance ?: synchronized(this) {
                instance ?: KeyValueStore(
                    context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE),
                ).also { instance = it }
            }

        /** Puts into the application's store. */
        fun put(key: String, value: Serializable?) {
            getInstance(DreamApplication.getInstance()).put(key, value)
        }
    }
}
