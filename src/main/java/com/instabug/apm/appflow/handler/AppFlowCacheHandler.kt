package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.model.AppFlowRecord
import com.instabug.apm.appflow.model.AppFlowSnapshot

/**
 * The app-flow store that AppFlowHandlerImpl works on; AppFlowDatabaseHandler keeps it in the
 * apm_flow tables.
 */
interface AppFlowCacheHandler {
    fun insertFlow(insertionModel: AppFlowSnapshot): Long
    fun getAppFlows(sessionId: String): List<AppFlowRecord>
    fun getUnreadyCoreSessionIds(sessionIds: List<String>, launchId: String): List<String>
    fun getFlowCount(sessionId: String): Int
    fun addFlowAttribute(name: String, key: String, value: String, appLaunchId: String): Long
    fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean?, appLaunchId: String): Int
    fun endFlowWithReason(name: String, endReason: Int, appLaunchId: String): Int
    fun setActiveFlowsCoreSessionId(coreSessionId: String, appLaunchId: String): Int
    fun endFlowWithDuration(name: String, durationUs: Long, appLaunchId: String): Int
    fun setActiveFlowsBackgroundState(isBackground: Boolean, appLaunchId: String): Int
    fun trimSessionFlows(sessionId: String, flowCountLimit: Int): Int
    fun trimOtherSessionFlows(sessionId: String, flowCountLimit: Int): Int
    fun endAbandonedActiveFlows(appLaunchId: String, endReason: Int): Int
    fun removeFlowAttribute(name: String, key: String, appLaunchId: String): Int
    fun updateFlowAttribute(name: String, key: String, newValue: String, appLaunchId: String): Int
    fun getAttributeCount(name: String, appLaunchId: String): Int
    fun migrateFlows(newSession: String, appLaunchId: String): Int
    fun dropDanglingFlows(launchId: String): Int
    fun clear()
}
