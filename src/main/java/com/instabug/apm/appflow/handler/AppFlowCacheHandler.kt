package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.model.AppFlowInsertionCacheModel
import com.instabug.apm.appflow.model.AppFlowRecord
import com.instabug.apm.appflow.model.AppFlowSnapshot

/**
 * The app-flow store that AppFlowHandlerImpl works on; AppFlowDatabaseHandler keeps it in the
 * apm_flow tables. The SDK's own store (AppFlowCacheHandlerImpl) implements the same operations
 * under the names in the second group; each name hands on to the other, so an implementation of
 * either group serves both.
 */
@Suppress("UNCHECKED_CAST")
interface AppFlowCacheHandler {
    fun insertFlow(insertionModel: AppFlowSnapshot): Long = insert(
        AppFlowInsertionCacheModel(
            insertionModel.name, insertionModel.startTimeStampMu, insertionModel.startTimeMu, insertionModel.appLaunchId,
            insertionModel.apmSessionId, insertionModel.firstCoreSessionId, insertionModel.isBackground
        )
    )
    fun getAppFlows(sessionId: String): List<AppFlowRecord> = retrieve(sessionId) as List<AppFlowRecord>
    fun getUnreadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String> =
        filterUnReadyCoreSessionIds(sessionIds, launchId)
    fun getFlowCount(sessionId: String): Int = getCount(sessionId)
    fun addFlowAttribute(name: String, key: String, value: String, appLaunchId: String): Long =
        addAttribute(name, key, value, appLaunchId)
    fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean?, appLaunchId: String): Int
    fun endFlowWithReason(name: String, endReason: Int, appLaunchId: String): Int = endWithReason(name, endReason, appLaunchId)
    fun setActiveFlowsCoreSessionId(coreSessionId: String, appLaunchId: String): Int
    fun endFlowWithDuration(name: String, durationUs: Long, appLaunchId: String): Int = end(name, durationUs, appLaunchId)
    fun setActiveFlowsBackgroundState(isBackground: Boolean, appLaunchId: String): Int
    fun trimSessionFlows(sessionId: String, flowCountLimit: Int): Int = trimByRequestLimitForSession(sessionId, flowCountLimit)
    fun trimOtherSessionFlows(sessionId: String, flowCountLimit: Int): Int =
        trimByStoreLimitExcludingSession(sessionId, flowCountLimit)
    fun endAbandonedActiveFlows(appLaunchId: String, endReason: Int): Int = endActiveFlowsWithEndReason(appLaunchId, endReason)
    fun removeFlowAttribute(name: String, key: String, appLaunchId: String): Int = removeAttribute(name, key, appLaunchId)
    fun updateFlowAttribute(name: String, key: String, newValue: String, appLaunchId: String): Int =
        updateAttributeValue(name, key, newValue, appLaunchId)
    fun getAttributeCount(name: String, appLaunchId: String): Int
    fun migrateFlows(newSession: String, appLaunchId: String): Int = migrateActiveFlows(newSession, appLaunchId)
    fun dropDanglingFlows(launchId: String): Int = dropDanglingFLowsExcludingAppLaunch(launchId)
    fun clear()

    fun insert(insertionModel: AppFlowInsertionCacheModel): Long = insertFlow(
        AppFlowSnapshot(
            insertionModel.name, insertionModel.timeStampMicro, insertionModel.timeMicro, insertionModel.appLaunchId,
            insertionModel.apmSessionId, insertionModel.coreSessionId, insertionModel.isBackground
        )
    )
    fun retrieve(sessionId: String): List<*> = getAppFlows(sessionId)
    fun filterUnReadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String> =
        getUnreadyCoreSessionIds(sessionIds, launchId)
    fun getCount(sessionId: String): Int = getFlowCount(sessionId)
    fun addAttribute(name: String, key: String, value: String, appLaunchId: String): Long =
        addFlowAttribute(name, key, value, appLaunchId)
    fun endWithReason(name: String, endReason: Int, appLaunchId: String): Int = endFlowWithReason(name, endReason, appLaunchId)
    fun end(name: String, durationUs: Long, appLaunchId: String): Int = endFlowWithDuration(name, durationUs, appLaunchId)
    fun trimByRequestLimitForSession(sessionId: String, flowCountLimit: Int): Int = trimSessionFlows(sessionId, flowCountLimit)
    fun trimByStoreLimitExcludingSession(sessionId: String, flowCountLimit: Int): Int =
        trimOtherSessionFlows(sessionId, flowCountLimit)
    fun endActiveFlowsWithEndReason(appLaunchId: String, endReason: Int): Int = endAbandonedActiveFlows(appLaunchId, endReason)
    fun removeAttribute(name: String, key: String, appLaunchId: String): Int = removeFlowAttribute(name, key, appLaunchId)
    fun updateAttributeValue(name: String, key: String, newValue: String, appLaunchId: String): Int =
        updateFlowAttribute(name, key, newValue, appLaunchId)
    fun migrateActiveFlows(newSession: String, appLaunchId: String): Int = migrateFlows(newSession, appLaunchId)
    fun dropDanglingFLowsExcludingAppLaunch(launchId: String): Int = dropDanglingFlows(launchId)
}
