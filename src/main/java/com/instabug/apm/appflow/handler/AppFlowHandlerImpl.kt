/*
 * Records and maintains app flows for the current app launch by forwarding each request to the
 * flow cache, tagged with a launch id that is read once from the span ID provider. Most public
 * operations first check that app flows are enabled and return null when they are not; otherwise
 * they return a Boolean or count taken from the cache result. When disabled,
 * clearAppFlowsForLaunch does nothing, while getAppFlowsBySession and clear skip the check
 * entirely. Settings come either from an AppFlowConfigurations instance or, through the secondary
 * constructor, from an AppFlowConfigurationProvider wrapped in an adapter. Migrating a session id
 * stores the previous session's total count, then trims its flows to the request limit and stores
 * the dropped count, then trims flows outside the new session to the store limit.
 */
package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.configuration.AppFlowConfigurationProvider
import com.instabug.apm.appflow.configuration.AppFlowConfigurations
import com.instabug.apm.appflow.log.FlowLogMessages
import com.instabug.apm.appflow.model.AppFlowRecord
import com.instabug.apm.appflow.model.AppFlowSnapshot
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler
import com.instabug.apm.handler.session.SessionHandler
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.logger.internal.Logger
import com.instabug.library.SpanIDProvider

class AppFlowHandlerImpl(
    private val cacheHandler: AppFlowCacheHandler,
    private val sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
    private val sessionHandler: SessionHandler,
    private val configurations: AppFlowConfigurations,
    private val logger: InternalLogger,
    appLaunchIdProvider: SpanIDProvider,
) : AppFlowHandler {

    /** The form the SDK's service locator builds: its settings provider and logger. */
    constructor(
        cacheHandler: AppFlowCacheHandler,
        sessionMetaDataCacheHandler: SessionMetaDataCacheHandler,
        sessionHandler: SessionHandler,
        configurationProvider: AppFlowConfigurationProvider,
        @Suppress("UNUSED_PARAMETER") logger: Logger,
        appLaunchIdProvider: SpanIDProvider,
    ) : this(
        cacheHandler, sessionMetaDataCacheHandler, sessionHandler, ProvidedConfigurations(configurationProvider),
        InternalLogger(), appLaunchIdProvider
    )

    /** The provider's settings under the names this handler reads. */
    private class ProvidedConfigurations(private val provider: AppFlowConfigurationProvider) : AppFlowConfigurations {
        // Each property forwards straight to the provider. The limits map to requestLimit and
        // storeLimit and enablement maps to provider.enabled, so no constraint applier or APM
        // check is added here.
        override var featureEnabled: Boolean
            get() = provider.featureEnabled
            set(value) { provider.featureEnabled = value }
        override var attributesEnabled: Boolean
            get() = provider.attributesEnabled
            set(value) { provider.attributesEnabled = value }
        override var attributesStoreLimit: Int
            get() = provider.attributesStoreLimit
            set(value) { provider.attributesStoreLimit = value }
        override var idlingTimeThresholdMs: Int
            get() = provider.idlingTimeThresholdMs
            set(value) { provider.idlingTimeThresholdMs = value }
        override var appFlowsRequestLimit: Int
            get() = provider.requestLimit
            set(value) { provider.requestLimit = value }
        override var appFlowsStoreLimit: Int
            get() = provider.storeLimit
            set(value) { provider.storeLimit = value }
        override val isAppFlowEnabled: Boolean get() = provider.enabled
        override fun reset() = provider.reset()
    }

    /**
     * The id is computed on first use and then cached, so every cache call for this handler's
     * lifetime uses the same launch id, even if the provider's spanId later changes.
     */
    private val appLaunchIdLazy = lazy(SpanIdSupplier(appLaunchIdProvider))

    private fun getAppLaunchId(): String = appLaunchIdLazy.value


    private fun insertAppFlow(
        name: String,
        startTime: Long,
        endTime: Long,
        aggregated: Boolean
    ): Boolean {
        // The session id is null when there is no current session, and the snapshot is stored with
        // it anyway. An insert result of -1 is treated as failure and any other value as success.
        val appLaunchId = getAppLaunchId()
        val sessionId = sessionHandler.getCurrentSession()?.id
        val record = AppFlowSnapshot(
            name,
            startTime,
            endTime,
            appLaunchId,
            sessionId,
            sessionHandler.getCurrentCoreSessionId(),
            aggregated
        )
        return cacheHandler.insertFlow(record) != -1L
    }

    /**
     * An explicit previous id wins; otherwise the session handler is asked for the session before
     * the current one, which can yield null.
     */
    private fun resolveSessionId(previousSessionId: String?, currentSessionId: String): String? =
        previousSessionId ?: sessionHandler.getPreviousSessionId(currentSessionId)

    private fun updateAppLaunchSession() {
        // Stamps the current core session id on this launch's active flows; with no core session
        // id, nothing is written.
        sessionHandler.getCurrentCoreSessionId()?.let { cacheHandler.setActiveFlowsCoreSessionId(it, getAppLaunchId()) }
    }

    /**
     * Asks the cache to trim flows outside sessionId to the store limit; finishSession ignores the
     * returned number.
     */
    private fun countAppFlows(sessionId: String): Int =
        cacheHandler.trimOtherSessionFlows(sessionId, configurations.appFlowsStoreLimit)

    private fun finishSession(sessionId: String, previousSessionId: String) {
        // The total is read before any trimming. For example, a session with 250 flows and a
        // request limit of 200 records 250 as its total before the trim below runs.
        syncSessionStats(previousSessionId)
        fetchAppFlowDuration(previousSessionId)
        countAppFlows(sessionId)
    }

    /**
     * Applies the request limit to the previous session's app flows; a positive result is
     * stored in the session metadata and logged.
     *
     * @param previousSessionId The previous session identifier
     */
    private fun fetchAppFlowDuration(previousSessionId: String): Int? {
        val appFlowsCount = cacheHandler.trimSessionFlows(previousSessionId, configurations.appFlowsRequestLimit)
        // A zero or negative result means nothing was dropped: no metadata is written, nothing is
        // logged and null is returned. finishSession ignores the return value either way.
        return if (appFlowsCount.toInt() > 0) {
            sessionMetaDataCacheHandler.setAppFlowDroppedCount(previousSessionId, appFlowsCount)
            FlowLogMessages.logDroppedFlowCount(logger, appFlowsCount)
            appFlowsCount
        } else null
    }

    /**
     * Stores the previous session's app flows count in the session metadata.
     *
     * @param previousSessionId The previous session identifier
     */
    private fun syncSessionStats(previousSessionId: String) {
        val totalFlows = cacheHandler.getFlowCount(previousSessionId)
        sessionMetaDataCacheHandler.setAppFlowTotalCount(previousSessionId, totalFlows)
    }

    /**
     * True when the cache set an end reason on at least one active flow of this launch for the
     * given session.
     */
    override fun checkAppFlowLimit(sessionId: Int, force: Boolean?): Boolean? =
        if (configurations.isAppFlowEnabled) cacheHandler.setActiveFlowsEndReason(sessionId, force, getAppLaunchId()) > 0 else null


    override fun migrateSessionId(
        newSessionId: String,
        previousSessionId: String?,
    ): Boolean? = if (configurations.isAppFlowEnabled) {
        // If no previous session is found, finishSession is skipped and false is returned; a
        // resolved id finishes that session and returns true.
        val resolvedSessionId = resolveSessionId(previousSessionId, newSessionId)
        resolvedSessionId?.also { finishSession(newSessionId, it) } != null
    } else null

    override fun getAppFlowsBySession(sessionId: String): List<AppFlowRecord> =
        cacheHandler.getAppFlows(sessionId)

    override fun clear() = cacheHandler.clear()

    /**
     * Removes the attribute key from the named flow of this launch; true only if the cache reports
     * more than zero removals.
     */
    override fun checkAppFlowKey(name: String, key: String): Boolean? =
        if (configurations.isAppFlowEnabled) {
            cacheHandler.removeFlowAttribute(name, key, getAppLaunchId()) > 0
        } else null

    override fun updateAppFlowsFlag(force: Boolean): Boolean? {
        return if (configurations.isAppFlowEnabled) {
            cacheHandler.setActiveFlowsBackgroundState(force, getAppLaunchId()) > 0
        } else null
    }

    override fun insertAppFlowValue(name: String, key: String, value: String): Boolean? {
        return if (configurations.isAppFlowEnabled) {
            cacheHandler.addFlowAttribute(name, key, value, getAppLaunchId()) != -1L
        } else null
    }

    override fun checkIdlingThreshold(
        lastInteractionTimeStamp: Long,
        currentInteractionTimeStamp: Long,
        sessionId: Int
    ): Boolean? {
        return if (configurations.isAppFlowEnabled) {
            val interval = currentInteractionTimeStamp - lastInteractionTimeStamp
            // The comparison is strictly greater. With a 60000 ms threshold, last 1000 and current
            // 62000 give 61000, which ends abandoned flows; exactly 60000, or a negative interval,
            // returns false and ends nothing.
            val idlingTimeExceeded = interval > configurations.idlingTimeThresholdMs
            if (idlingTimeExceeded) {
                cacheHandler.endAbandonedActiveFlows(getAppLaunchId(), sessionId)
            }
            idlingTimeExceeded
        } else null
    }

    override fun startAppFlowSession(newSession: String): Int? {
        return if (configurations.isAppFlowEnabled) {
            // The core session id is stamped on active flows before they are migrated to the new
            // session, and the cache's migrateFlows result is returned as is.
            updateAppLaunchSession()
            cacheHandler.migrateFlows(newSession, getAppLaunchId())
        } else null
    }

    override fun clearAppFlowsForLaunch() {
        if (configurations.isAppFlowEnabled) {
            // Only this launch's dangling flows are dropped; when disabled, nothing happens and
            // nothing is reported.
            cacheHandler.dropDanglingFlows(getAppLaunchId())
        }
    }

    override fun updateAppFlowValue(name: String, key: String, newValue: String): Boolean? =
        if (configurations.isAppFlowEnabled) {
            cacheHandler.updateFlowAttribute(name, key, newValue, getAppLaunchId()) > 0
        } else null

    override fun getAppFlowsBySessions(sessionIds: List<String>): List<String>? =
        if (configurations.isAppFlowEnabled) {
            // Returns the cache's unready core session ids among those given for this launch,
            // rather than flow records.
            cacheHandler.getUnreadyCoreSessionIds(sessionIds, getAppLaunchId())
        } else null

    override fun addAppFlowCount(name: String, value: Int): Boolean? =
        if (configurations.isAppFlowEnabled) {
            // Ends the named flow of this launch with value as its end reason; true if the cache
            // reports any flow changed.
            cacheHandler.endFlowWithReason(name, value, getAppLaunchId()) > 0
        } else null

    override fun getAppFlowCount(name: String): Int? =
        if (configurations.isAppFlowEnabled) {
            // Returns the cache's attribute count for the named flow of this launch.
            cacheHandler.getAttributeCount(name, getAppLaunchId())
        } else {
            null
        }

    override fun addAppFlowDuration(name: String, duration: Long): Boolean? =
        if (configurations.isAppFlowEnabled) {
            // Ends the named flow with the given duration; true when the cache reports at least
            // one update.
            cacheHandler.endFlowWithDuration(name, duration, getAppLaunchId()) > 0
        } else null

    override fun insertAppFlowRecord(
        name: String,
        startTime: Long,
        endTime: Long,
        aggregated: Boolean
    ): Boolean? =
        if (configurations.isAppFlowEnabled) {
            insertAppFlow(name, startTime, endTime, aggregated)
        } else {
            null
        }
}
