package com.alralin.commons.storage

import android.content.Context

/** The payments SDK's key-value store on the app's shared preferences. */
class SharedPreferencesStorage(context: Context) {
    private val preferences = context.getSharedPreferences("dpay_storage", Context.MODE_PRIVATE)

    fun get(key: String): String? = preferences.getString(key, null)

    fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
