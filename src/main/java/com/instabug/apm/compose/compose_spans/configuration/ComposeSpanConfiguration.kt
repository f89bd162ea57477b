/*
 * Holds Compose span settings: a feature flag, a layout flag and request and store limits, each
 * delegated to a keyed property with a default, plus an in-memory ready flag. Setters store raw
 * values, and the limit getters return them after the limit applier's constraints.
 * isComposeTraceEnabled combines the APM-wide switch with the three local flags.
 */
package com.instabug.apm.compose.compose_spans.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmRuntimeConfiguration
import com.instabug.library.util.LimitConstraintApplier

class ComposeSpanConfiguration(
    private val apmConfig: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: ApmRuntimeConfiguration,
    readOncePreferencePropertyFactory: ApmRuntimeConfiguration
) : ComposeConfigurationProvider {
    /**
     * This flag has no backing property, so it starts true on each instance and reset leaves it
     * unchanged.
     */
    private var ready = true
    private val featureEnabledProperty =
        preferencePropertyFactory.createProperty("key_compose_trace_feature_enabled", false)
    /**
     * This one is built by the second factory, unlike the other three properties.
     */
    private val layoutBEEnabledProperty =
        readOncePreferencePropertyFactory.createProperty("key_compose_layout_be_enabled", true)
    private val requestLimitProperty =
        preferencePropertyFactory.createProperty("key_compose_trace_request_limit", 200)
    private val storeLimitProperty =
        preferencePropertyFactory.createProperty("key_compose_trace_store_limit", 1000)

    /**
     * Reads and writes go through the property objects above by Kotlin delegation.
     */
    private var requestLimit by requestLimitProperty
    private var storeLimit by storeLimitProperty
    private var featureEnabled by featureEnabledProperty
    private var composeCustomLayoutBEEnabled by layoutBEEnabledProperty

    override fun setRequestLimit(value: Int) {
        requestLimit = value
    }

    /**
     * The applier runs on every call, and the stored raw value stays unchanged.
     */
    override fun getAppliedRequestLimit(): Int {
        return limitApplier.applyConstraints(requestLimit)
    }

    override fun setStoreLimit(value: Int) {
        storeLimit = value
    }

    override fun getAppliedStoreLimit(): Int {
        return limitApplier.applyConstraints(storeLimit)
    }

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    override fun isFeatureEnabled(): Boolean = featureEnabled

    override fun setLayoutBEEnabled(enabled: Boolean) {
        composeCustomLayoutBEEnabled = enabled
    }

    override fun isLayoutBEEnabled(): Boolean = composeCustomLayoutBEEnabled

    override fun setReady(value: Boolean) {
        ready = value
    }

    fun isReady(): Boolean = ready

    /**
     * Returns true only when all four checks pass; evaluation stops at the first false, so with
     * APM disabled the local flags are not read.
     */
    override fun isComposeTraceEnabled(): Boolean {
        return apmConfig.isApmEnabled() &&
                isFeatureEnabled() &&
                isReady() &&
                isLayoutBEEnabled()
    }

    override fun reset() {
        featureEnabledProperty.clear()
        layoutBEEnabledProperty.clear()
        requestLimitProperty.clear()
        storeLimitProperty.clear()
    }
}
