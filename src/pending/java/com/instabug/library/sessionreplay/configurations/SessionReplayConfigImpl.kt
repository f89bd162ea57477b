/*
 * Holds session replay settings of two kinds: server-supplied values persisted through core
 * preference delegates, and in-memory toggles that start as true and are changed at runtime.
 * parseSessionReplay reads a JSON config string, first storing the log character limits from the
 * top level, then copying fields from the nested "session_replay" object into the persisted
 * properties. Any exception during parsing is reported and logged instead of thrown. handle sets
 * the in-memory toggles from a modes map. isFeatureAvailable, isNetworkLogsAllowed, isStepsAllowed
 * and isLogsAllowed each return true only when both a persisted availability flag and its matching
 * toggle are true.
 */
package com.instabug.library.sessionreplay.configurations

import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionreplay.SessionReplayPrefs
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import org.json.JSONObject

internal class SessionReplayConfigImpl : SessionReplayConfigurations {

    /**
     * Persisted and privately settable, so within this class only parseSessionReplayConfig writes
     * it; isFeatureAvailable pairs it with featureEnabled.
     */
    override var srAvailable by CoreServiceLocator.corePref(SessionReplayPrefs.srAvailablePref())
        private set
    /**
     * Not persisted, so it is true again for every new instance until setFeatureEnabled changes
     * it.
     */
    private var featureEnabled = true
    override var srSyncInterval by CoreServiceLocator.corePref(SessionReplayPrefs.srSyncIntervalPref())
        private set
    override var networkLogsAvailable by CoreServiceLocator.corePref(SessionReplayPrefs.networkLogsAvailablePref())
        private set
    private var monitoringEnabled = true
    /**
     * Stored by applyLogLimits and returned by getLogLimitForType for "NETWORK_LOG".
     */
    var networkLogLimit by CoreServiceLocator.corePref(SessionReplayPrefs.networkLogLimitPref())
        private set

    override var ibgLogsAvailable by CoreServiceLocator.corePref(SessionReplayPrefs.ibgLogsAvailablePref())
        private set
    private var logsEnabled = true
    var ibgLogsLimit by CoreServiceLocator.corePref(SessionReplayPrefs.ibgLogsLimitPref())
        private set
    override var userStepsAvailable by CoreServiceLocator.corePref(SessionReplayPrefs.userStepsAvailablePref())
        private set
    private var stepsEnabled = true
    override var screenshotsAvailable by CoreServiceLocator.corePref(SessionReplayPrefs.screenshotsAvailablePref())
        private set
    private var screenshotsEnabled = true
    override var screenshotsCompressionQuality by CoreServiceLocator.corePref(SessionReplayPrefs.screenshotsCompressionQualityPref())
        private set
    private var sessionReplayAllowed = true

    override var maxSDKSize by CoreServiceLocator.corePref(SessionReplayPrefs.maxSdkSizePref())
        private set
    override var maxLogs by CoreServiceLocator.corePref(SessionReplayPrefs.maxLogsPref())
        private set
    override var samplingRate by CoreServiceLocator.corePref(SessionReplayPrefs.samplingRatePref())
        private set
    override var maxSessionSize by CoreServiceLocator.corePref(SessionReplayPrefs.maxSessionSizePref())
        private set
    override var maxScreenshotsSizePerSession by CoreServiceLocator.corePref(SessionReplayPrefs.maxScreenshotsSizePerSessionPref())
        private set

    /**
     * Unlike most persisted values here, this has a public setter, so callers outside the class
     * can write it.
     */
    override var lastSyncTime: Long by CoreServiceLocator.corePref(SessionReplayPrefs.lastSyncTimePref())
    override var isMonitoringAvailable: Boolean by CoreServiceLocator.corePref(SessionReplayPrefs.monitoringAvailablePref())
    private var reproStepsEnabled = true
    private var reproScreenshotsEnabled = true

    override var dependOnSessionV3: Boolean by CoreServiceLocator.corePref(SessionReplayPrefs.dependOnSessionV3Pref())

    /**
     * Holds BROKEN_LINK when the parsed config had no "url" field.
     */
    private var internalSessionLinkPrefix by CoreServiceLocator.corePref(SessionReplayPrefs.sessionLinkPrefixPref())

    fun setSessionReplayAllowed(allowed: Boolean) {
        sessionReplayAllowed = allowed
    }

    override fun isSessionReplayAllowed(): Boolean = sessionReplayAllowed

    override fun isMonitoringEnabled(): Boolean = monitoringEnabled

    override fun isScreenshotsEnabled(): Boolean = screenshotsEnabled

    override fun isStepsEnabled(): Boolean = stepsEnabled

    /**
     * For example, with reproStepsEnabled true but srAvailable stored as false, the result is
     * false.
     */
    override fun isReproStepsEnabled() = reproStepsEnabled && isFeatureAvailable()

    /**
     * Needs three flags at once: the runtime toggle, the overall feature check, and the persisted
     * screenshots flag from the config.
     */
    override fun isReproScreenshotsEnabled(): Boolean = reproScreenshotsEnabled &&
            isFeatureAvailable() &&
            screenshotsAvailable

    override fun isNetworkLogsAllowed(): Boolean {
        return networkLogsAvailable && isMonitoringEnabled()
    }

    /**
     * Any type other than the two known strings gets Int.MAX_VALUE, so its length is not limited.
     */
    override fun getLogLimitForType(logType: String): Int {
        return when (logType) {
            "IBG_LOG" -> ibgLogsLimit
            "NETWORK_LOG" -> networkLogLimit
            else -> Int.MAX_VALUE
        }
    }

    override fun isFeatureAvailable(): Boolean = featureEnabled && srAvailable

    // A stored BROKEN_LINK means the config carried no session link url
    override fun getSessionLinkPrefix(): String? {
        return internalSessionLinkPrefix.takeIf { it != BROKEN_LINK }
    }

    override fun isStepsAllowed(): Boolean {
        return userStepsAvailable && isStepsEnabled()
    }

    override fun getReproProxyAuthId(): Int {
        return 3
    }

    override fun isLogsEnabled(): Boolean {
        return logsEnabled
    }

    override fun isLogsAllowed(): Boolean {
        return ibgLogsAvailable && isLogsEnabled()
    }

    override fun setLogsEnabled(allowed: Boolean) {
        logsEnabled = allowed
    }

    override fun setMonitoringEnabled(enabled: Boolean) {
        monitoringEnabled = enabled
    }

    override fun setReproStepsEnabled(enabled: Boolean) {
        reproStepsEnabled = enabled
    }

    override fun setReproScreenshotsEnabled(enabled: Boolean) {
        reproScreenshotsEnabled = enabled
    }

    fun setScreenshotsEnabled(enabled: Boolean) {
        screenshotsEnabled = enabled
    }

    override fun setStepsEnabled(enabled: Boolean) {
        stepsEnabled = enabled
    }

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
    }

    private companion object {
        const val BROKEN_LINK = "broken_link"
        const val SR_SYNC_INTERVAL_KEY = "sync_interval_min"
        const val SCREENSHOTS_COMPRESSION = "screenshots_compression"
        const val MAX_LOGS_NUM = "max_logs"
        const val DEPEND_SYNC_V3 = "depend_sync_v3"
    }

    // Mode 4 holds the screen recording level: above 0 enables steps, above 1 also screenshots
    override fun handle(modesMap: Map<*, *>) {
        // A missing key gives null and leaves every toggle unchanged. A value of another type
        // makes the cast throw.
        val screenRecordingCode = modesMap[4] as Int?
        screenRecordingCode?.let {
            // Traced: a code of 1 turns on replay and repro steps but turns off both screenshot
            // toggles; 0 turns all four off; 2 or more turns all four on.
            val isScreenRecordingEnabled = it > 0
            setSessionReplayAllowed(isScreenRecordingEnabled)
            setReproStepsEnabled(isScreenRecordingEnabled)
            setScreenshotsEnabled(it > 1)
            setReproScreenshotsEnabled(it > 1)
        }
    }

    /**
     * Missing keys fall back to 10240 and 500. The config is returned so the result can be passed
     * on to parseSessionReplayConfig.
     */
    private fun applyLogLimits(config: JSONObject): JSONObject {
        networkLogLimit = config.optInt("network_log_char_limit", 10240)
        ibgLogsLimit = config.optInt("instabug_log_char_limit", 500)
        return config
    }

    private fun parseSessionReplayConfig(config: JSONObject): JSONObject? {
        // When "session_replay" is absent, nothing below runs and null is returned. mapCatching
        // treats that as success, so no error is reported.
        return config.optJSONObject("session_replay")?.apply {
            srAvailable = optBoolean("enabled", false)
            srSyncInterval = optInt(SR_SYNC_INTERVAL_KEY, 360)
            networkLogsAvailable =
                optBoolean("network", true)
            userStepsAvailable = optBoolean("user_steps", true)
            screenshotsAvailable = optBoolean("screenshots", true)
            screenshotsCompressionQuality =
                optDouble(
                    SCREENSHOTS_COMPRESSION,
                    0.25.toDouble(),
                ).toFloat()
            ibgLogsAvailable = optBoolean("instabug_log", true)
            maxSDKSize = optDouble("max_sdk_mb", 50.toDouble()).toFloat()
            maxLogs = optInt(MAX_LOGS_NUM, 500)
            samplingRate = optInt("sampling_rate", 30)
            maxSessionSize = optDouble("max_session_mb", 15.toDouble()).toFloat()
            maxScreenshotsSizePerSession =
                optDouble("max_session_screenshots_mb", 2.toDouble()).toFloat()
            dependOnSessionV3 = optBoolean(DEPEND_SYNC_V3, true)
            isMonitoringAvailable = optBoolean("monitoring_metadata_enabled", true)
            // optString returns BROKEN_LINK when "url" is missing, which getSessionLinkPrefix then
            // turns into null.
            internalSessionLinkPrefix = optString("url", BROKEN_LINK)
        }
    }

    override fun parseSessionReplay(newConfig: String) {
        // Malformed JSON makes the JSONObject constructor throw inside runCatching. mapCatching
        // also catches anything thrown while parsing the nested object. Log limits are stored
        // before the nested parse, so a failure there leaves the new limits in place.
        runCatching { applyLogLimits(JSONObject(newConfig)) }
            .mapCatching(::parseSessionReplayConfig)
            .onFailure {
                // Builds one message that is used both for the error report and for the log entry.
                val errorMessage:String = "Something Went Wrong While Handling Session Replay Configurations Change".constructErrorMessage(it)
                InstabugCore.reportError(it, errorMessage)
                InstabugSDKLogger.e(
                    "IBG-Core",
                    errorMessage,
                    it,
                )

            }
    }
}
