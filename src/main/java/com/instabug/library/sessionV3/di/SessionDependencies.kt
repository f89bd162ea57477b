package com.instabug.library.sessionV3.di

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.internal.servicelocator.corePref
import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * What the session classes share: their settings, kept in the core's preferences file.
 */
object SessionDependencies {
    fun <T> preference(key: String, defaultValue: T): PreferencesProperty<T> =
        CoreServiceLocator.corePref(key, defaultValue)
}
