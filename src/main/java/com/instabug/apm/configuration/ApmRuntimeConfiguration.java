package com.instabug.apm.configuration;

import com.instabug.library.internal.sharedpreferences.PreferencesProperty;

/**
 * Makes the preference-backed properties that APM settings are kept in (the served SDK's
 * {@link APMPreferencePropertyFactory}, also called by the name createProperty).
 */
public interface ApmRuntimeConfiguration extends APMPreferencePropertyFactory {
    default <T> PreferencesProperty<T> createProperty(String key, T defaultValue) {
        return create(key, defaultValue);
    }
}
