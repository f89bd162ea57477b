package util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's key-value store for values kept across starts (flags and serialized objects), in one
 * preferences file of the app.
 */
class MmkvStorage private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /** The object stored under the key, or null when there is none or it can't be read. */
    fun getSerializable(key: String): Serializable? {
        val text = prefs.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() as? Serializable }
        } catch (e: Exception) {
            null
        }
    }

    /** Stores the object. This store keeps no ranking of its keys by use, so frecencyUpdateRequired changes nothing. */
    fun putSerializable(key: String, value: Serializable?, frecencyUpdateRequired: Boolean) {
        val editor = prefs.edit()
        if (value == null) {
            editor.remove(key)
        } else {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(value) }
            editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
        }
        editor.apply()
    }

    companion object {
        private const val FILE = "mmkv_storage"

        @Volatile
        private var instance: MmkvStorage? = null

        @JvmStatic
        fun getInstance(context: Context): MmkvStorage =
            instance ?: synchronized(this) {
                instance ?: MmkvStorage(context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)).also { instance = it }
            }
    }
}
