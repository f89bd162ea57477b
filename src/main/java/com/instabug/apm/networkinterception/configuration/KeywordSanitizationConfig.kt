package com.instabug.apm.networkinterception.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmRuntimeConfiguration

/**
 * Network interception configuration for keyword sanitization,
 * persisted through preference properties.
 */
internal class KeywordSanitizationConfig(
    private val apmConfig: ApmConfigurationProvider,
    preferencePropertyFactory: ApmRuntimeConfiguration,
) : NetworkInterceptionConfiguration {

    /**
     * Defaults to true, so sanitization stays on until turned off, though isSanitizationEnabled
     * also needs network interception enabled.
     */
    private var keywordSanitizationFeatureEnabled by preferencePropertyFactory.createProperty(
        "IS_KW_SANITIZATION_FEATURE_ENABLED",
        true,
    )
    /**
     * The default is ExcludedKeys.getExcludedKeys(), the same set that resetSanitizationKeywords
     * writes back.
     */
    private var iBGSanitizationKeywords by preferencePropertyFactory.createProperty(
        "SANITIZATION_KEYWORDS",
        ExcludedKeys.getExcludedKeys(),
    )

    /**
     * Resets the sanitization keywords to their default values.
     */
    override fun resetSanitizationKeywords() = setSanitizationKeywords(ExcludedKeys.getExcludedKeys())

    /**
     * Sets the sanitization keywords.
     * @param sanitizationKeywords The set of keywords to sanitize.
     */
    override fun setSanitizationKeywords(sanitizationKeywords: Set<String>) {
        // Replaces the whole set without merging in defaults, so an empty set leaves nothing to
        // sanitize.
        iBGSanitizationKeywords = sanitizationKeywords
    }

    /**
     * Enables or disables the sanitization feature.
     * @param enabled Whether the feature should be enabled.
     */
    override fun setFeatureEnabled(enabled: Boolean) {
        keywordSanitizationFeatureEnabled = enabled
    }

    /**
     * Determines if sanitization is required based on configuration settings.
     * @return true if sanitization is enabled and network interception is enabled, false otherwise.
     */
    override fun isSanitizationEnabled() : Boolean = apmConfig.isNetworkInterceptionEnabled() && getFeatureEnabled()

    /**
     * Resets all configuration values to their defaults.
     */
    override fun resetToDefaults() {
        // Restores both values to the defaults the properties were declared with.
        setFeatureEnabled(true)
        resetSanitizationKeywords()
    }

    /**
     * Gets the current set of sanitization keywords.
     * @return The set of keywords used for sanitization.
     */
    override fun getSanitizationKeywords(): Set<String> = iBGSanitizationKeywords

    /**
     * Checks if the keyword sanitization feature is enabled.
     * @return true if the feature is enabled, false otherwise.
     */
    fun getFeatureEnabled(): Boolean = keywordSanitizationFeatureEnabled
}
