package com.instabug.apm.appflow.configuration

/**
 * App-flow settings from the features response, kept in preferences. The functions at the end are
 * the names the Java callers use for the same values.
 */
interface AppFlowConfigurations {
    var featureEnabled: Boolean
    var attributesEnabled: Boolean
    var attributesStoreLimit: Int
    var idlingTimeThresholdMs: Int
    var appFlowsRequestLimit: Int
    var appFlowsStoreLimit: Int
    val isAppFlowEnabled: Boolean

    fun reset()

    fun isEnabled(): Boolean = isAppFlowEnabled

    fun setEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    fun getAppFlowsLimit(): Int = appFlowsRequestLimit

    fun getMaxAttributesCount(): Int = attributesStoreLimit

    fun isApiEnabled(): Boolean = attributesEnabled

    fun setRequestLimit(limit: Int) {
        appFlowsRequestLimit = limit
    }

    fun setStoreLimit(limit: Int) {
        appFlowsStoreLimit = limit
    }

    fun setIdlingTimeThreshold(millis: Int) {
        idlingTimeThresholdMs = millis
    }
}
