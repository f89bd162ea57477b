package shared

import android.content.Context
import android.content.SharedPreferences
import com.app.dream11.core.device.store.database.ValueType

/**
 * The key-value store that React Native's dev tools read and write, in a private preferences
 * file. Numbers are kept as text and parsed on read; booleans are kept as booleans, so they must
 * be read with ValueType.BOOLEAN.
 */
class ReactNativeStorage private constructor(private val preferences: SharedPreferences) {

    fun getInt(key: String, default: Int, valueType: ValueType): Int = getValue(key, default, valueType)

    fun getLong(key: String, default: Long, valueType: ValueType): Long = getValue(key, default, valueType)

    fun getString(key: String, defaultValue: String, valueType: ValueType): String =
        getValue(key, defaultValue, valueType)

    fun getBoolean(key: String, default: Boolean, valueType: ValueType): Boolean = getValue(key, default, valueType)

    fun putInt(key: String, value: Int) {
        preferences.edit().putString(key, value.toString()).apply()
    }

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getValue(key: String, default: T, valueType: ValueType): T {
        val value: Any? = when (valueType) {
            ValueType.BOOLEAN -> preferences.getBoolean(key, default as Boolean)
            ValueType.INT -> preferences.getString(key, default.toString())?.toInt()
            ValueType.FLOAT -> preferences.getString(key, default.toString())?.toFloat()
            ValueType.STRING -> preferences.getString(key, default.toString())
            ValueType.LONG -> preferences.getString(key, default.toString())?.toLong()
        }
        return value as? T ?: default
    }

    companion object {
        const val PREFS_NAME = "react_native_storage"

        @Volatile
        private var instance: ReactNativeStorage? = null

        @JvmStatic
        fun getInstance(context: Context): ReactNativeStorage =
            instance ?: synchronized(this) {
                instance ?: ReactNativeStorage(
                    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
