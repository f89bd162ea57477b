package com.instabug.library.internal.servicelocator

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * A property kept in the core's preferences file ("instabug", where the core's other settings are
 * kept), read as [defaultValue] until a value is stored. Until Instabug has an application context
 * the value is kept in memory only.
 */
fun <T> CoreServiceLocator.corePref(key: String, defaultValue: T): PreferencesProperty<T> =
    object : PreferencesProperty<T>(key, defaultValue) {
        override val pref: SharedPreferences?
            get() = Instabug.getApplicationContext()?.let { context ->
                CoreServiceLocator.getInstabugSharedPreferences(context, "instabug")
            }
    }

/**
 * The same, for a (key, default value) pair.
 */
fun <T> CoreServiceLocator.corePref(keyValue: Pair<String, T>): PreferencesProperty<T> =
    corePref(keyValue.first, keyValue.second)
