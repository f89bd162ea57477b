/*
 * Holds the app flow settings as persisted preference properties, each created with a key and a
 * default: feature off, attributes on, request limit 200, store limit 1000, attribute store limit
 * 5 and idling threshold 60000 ms. Four settings read and write their preferences directly. The
 * two flow limits are stored raw and passed through the limit applier on every read. The feature
 * counts as enabled only when APM itself is also enabled, and reset clears all six preferences.
 */
package com.instabug.apm.appflow.configuration

import com.instabug.apm.configuration.ApmConfigurationProvider
import com.instabug.apm.configuration.ApmRuntimeConfiguration
import com.instabug.library.util.LimitConstraintApplier

internal class AppFlowConfigurationImpl(
    private val apmConfigurationProvider: ApmConfigurationProvider,
    private val limitApplier: LimitConstraintApplier,
    preferencePropertyFactory: ApmRuntimeConfiguration,
) : AppFlowConfigurations {

    private val featureEnabledPref = preferencePropertyFactory.create("key_app_flows_feature_enabled", false)
    private val attributesEnabledPref = preferencePropertyFactory.create("key_app_flow_attributes_enabled", true)

    private val requestLimitPref = preferencePropertyFactory.create("key_app_flows_request_limit", 200)
    private val storeLimitPref = preferencePropertyFactory.create("key_app_flows_store_limit", 1000)
    private val attributesStoreLimitPref = preferencePropertyFactory.create("key_app_flow_attributes_store_limit", 5)
    private val idlingTimeThresholdPref = preferencePropertyFactory.create("key_app_flows_idling_time_threshold_ms", 60000)

    /**
     * These hold the raw stored limits. Callers use the two limit properties below, so a value set
     * there is stored unchanged but comes back only after applyConstraints.
     */
    private var _requestLimit: Int by requestLimitPref
    private var _storeLimit: Int by storeLimitPref
    override var featureEnabled: Boolean by featureEnabledPref
    override var attributesEnabled: Boolean by attributesEnabledPref
    override var attributesStoreLimit: Int by attributesStoreLimitPref
    override var idlingTimeThresholdMs: Int by idlingTimeThresholdPref

    override var appFlowsRequestLimit: Int
        get() = limitApplier.applyConstraints(_requestLimit)
        set(value) {
            _requestLimit = value
        }

    override var appFlowsStoreLimit: Int
        get() = limitApplier.applyConstraints(_storeLimit)
        set(value) {
            _storeLimit = value
        }

    override val isAppFlowEnabled: Boolean
        get() = apmConfigurationProvider.isApmEnabled() && featureEnabled

    override fun reset() {
        featureEnabledPref.clear();
        attributesEnabledPref.clear();
        requestLimitPref.clear();
        storeLimitPref.clear();
        attributesStoreLimitPref.clear();
        idlingTimeThresholdPref.clear();
    }
}
