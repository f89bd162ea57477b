/*
 * Holds the webview trace settings, each kept both as a preference property object and as a
 * delegated var that reads and writes through it. The request and store limit getters pass the
 * stored value through the limit applier, while every other getter returns the stored value as is.
 * isWebViewTraceEnabled combines the APM and webview flags from the APM config with the persisted
 * feature flag and an in-memory ready flag. reset() clears the six persisted properties but does
 * not touch the ready flag.
 */
package com.instabug.apm.webview.webview_trace.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmRuntimeConfiguration
import com.instabug.library.util.LimitConstraintApplier

/**
 * Webview trace configurations persisted through preference properties.
 */
class WebViewTraceConfig(
    private val apmConfig: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: ApmRuntimeConfiguration,
) : WebViewTraceConfigurations {

    // PreferencesProperty instances
    private val featureEnabledPref = preferencePropertyFactory
        .createProperty("key_web_view_trace_feature_enabled", false)
    /**
     * Defaults to 200. The value is stored raw, and only getRequestLimit applies the limit
     * constraints to it.
     */
    private val requestLimitPref = preferencePropertyFactory
        .createProperty("key_web_view_trace_request_limit", 200)
    private val storeLimitPref = preferencePropertyFactory
        .createProperty("key_web_view_trace_store_limit", 1000)
    private val maxCallbackThresholdPref = preferencePropertyFactory
        .createProperty("key_web_view_trace_max_callback_threshold", 2000)
    private val partialViewEnabledPref = preferencePropertyFactory
        .createProperty("key_web_view_trace_partial_feature_enabled", false)
    /**
     * Defaults to 0.75. setPartialViewPercentage stores any float without a range check.
     */
    private val partialViewPercentagePref = preferencePropertyFactory
        .createProperty("key_web_view_trace_partial_view_percentage", .75f)

    // Property delegations
    private var featureEnabled by featureEnabledPref
    /**
     * Each delegated var reads and writes through the matching property object above, which is
     * kept as a separate field so reset() can call clear() on it.
     */
    private var _requestLimit by requestLimitPref
    private var _storeLimit by storeLimitPref
    private var maxCallbackThresholdMs by maxCallbackThresholdPref
    private var partialViewEnabled by partialViewEnabledPref
    private var partialViewPercentage by partialViewPercentagePref

    // Simple readiness state
    private var ready: Boolean = true

    override fun isFeatureEnabled(): Boolean = featureEnabled
    /**
     * Constraints apply only when reading. setRequestLimit stores the caller's value unchanged, so
     * a stored 5000 reaches callers only after limitApplier.applyConstraints has processed it.
     */
    override fun getRequestLimit(): Int = limitApplier.applyConstraints(getRequestLimitValue())
    override fun getStoreLimit(): Int = limitApplier.applyConstraints(getStoreLimitValue())
    override fun getMaxCallbackThreshold(): Int = maxCallbackThresholdMs
    override fun isPartialViewEnabled(): Boolean = partialViewEnabled
    override fun getPartialViewPercentage(): Float = partialViewPercentage

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    override fun setRequestLimit(limit: Int) {
        setRequestLimitValue(limit)
    }

    override fun setStoreLimit(limit: Int) {
        setStoreLimitValue(limit)
    }

    override fun setMaxCallbackThreshold(millis: Int) {
        maxCallbackThresholdMs = millis
    }

    override fun setPartialViewEnabled(enabled: Boolean) {
        partialViewEnabled = enabled
    }

    override fun setPartialViewPercentage(percentage: Float) {
        partialViewPercentage = percentage
    }

    /**
     * All four conditions must hold, and they are checked left to right. The feature flag defaults
     * to false, so this returns false until setFeatureEnabled(true) is called.
     */
    override fun isWebViewTraceEnabled(): Boolean =
        apmConfig.isApmEnabled &&
                apmConfig.isWebViewEnabled &&
                isFeatureEnabled() &&
                isReady() // isReady indicates readiness to start webview trace; true by default

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    fun isReady(): Boolean = ready

    /**
     * The ready flag is left as it is, so a setReady(false) made earlier still blocks
     * isWebViewTraceEnabled after a reset.
     */
    override fun reset() {
        featureEnabledPref.clear()
        requestLimitPref.clear()
        storeLimitPref.clear()
        maxCallbackThresholdPref.clear()
        partialViewEnabledPref.clear()
        partialViewPercentagePref.clear()
    }

    // Private methods for storeLimitPref and requestLimitPref property to be accessed in this class
    private fun getRequestLimitValue(): Int = _requestLimit
    private fun setRequestLimitValue(value: Int) {
        _requestLimit = value
    }

    private fun getStoreLimitValue(): Int = _storeLimit
    private fun setStoreLimitValue(value: Int) {
        _storeLimit = value
    }
}
