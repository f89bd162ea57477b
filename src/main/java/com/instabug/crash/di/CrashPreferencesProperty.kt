/*
 * Supplies the crash module's SharedPreferences to the generic PreferencesProperty, which receives
 * the key and default value unchanged.
 */
package com.instabug.crash.di

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Shared Preferences Delegate for Crash Features
 *
 * @see PreferencesProperty for more documentation
 *  */
internal class CrashPreferencesProperty<T>(key: String, defaultValue: T) :
    PreferencesProperty<T>(key, defaultValue) {
    /**
     * Resolved again on every read rather than cached. It is null while Instabug has no
     * application context; otherwise it is the "instabug_crash" preferences.
     */
    override val pref: SharedPreferences?
        get() = Instabug.getApplicationContext()?.let { CoreServiceLocator.getInstabugSharedPreferences(it, "instabug_crash") }

}
