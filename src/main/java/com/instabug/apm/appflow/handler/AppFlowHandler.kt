package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.model.AppFlowRecord

/**
 * App-flow operations the use cases call; a null result means app flows are disabled. The SDK's
 * own use cases call the same operations under the names in the second group.
 */
interface AppFlowHandler {
    fun insertAppFlowRecord(name: String, startTime: Long, endTime: Long, aggregated: Boolean): Boolean?
    fun addAppFlowDuration(name: String, duration: Long): Boolean?
    fun addAppFlowCount(name: String, value: Int): Boolean?
    fun checkAppFlowLimit(sessionId: Int, force: Boolean?): Boolean?
    fun checkIdlingThreshold(lastInteractionTimeStamp: Long, currentInteractionTimeStamp: Long, sessionId: Int): Boolean?
    fun insertAppFlowValue(name: String, key: String, value: String): Boolean?
    fun updateAppFlowValue(name: String, key: String, newValue: String): Boolean?
    fun checkAppFlowKey(name: String, key: String): Boolean?
    fun getAppFlowCount(name: String): Int?
    fun updateAppFlowsFlag(force: Boolean): Boolean?
    fun startAppFlowSession(newSession: String): Int?
    fun migrateSessionId(newSessionId: String, previousSessionId: String?): Boolean?
    fun getAppFlowsBySession(sessionId: String): List<AppFlowRecord>
    fun getAppFlowsBySessions(sessionIds: List<String>): List<String>?
    fun clearAppFlowsForLaunch()
    fun clear()

    fun start(name: String, startTime: Long, endTime: Long, aggregated: Boolean): Boolean? =
        insertAppFlowRecord(name, startTime, endTime, aggregated)
    fun end(name: String, duration: Long): Boolean? = addAppFlowDuration(name, duration)
    fun endActiveFlowsWithReason(lastInteraction: Long, currentInteraction: Long, endReason: Int): Boolean? =
        checkIdlingThreshold(lastInteraction, currentInteraction, endReason)
    fun endWithReason(name: String, endReason: Int): Boolean? = addAppFlowCount(name, endReason)
    fun addAttribute(name: String, key: String, value: String): Boolean? = insertAppFlowValue(name, key, value)
    fun updateAttributeValue(name: String, key: String, newValue: String): Boolean? = updateAppFlowValue(name, key, newValue)
    fun removeAttribute(name: String, key: String): Boolean? = checkAppFlowKey(name, key)
    fun getAttributeCount(name: String): Int? = getAppFlowCount(name)
    fun updateCurrentSession(newSession: String): Int? = startAppFlowSession(newSession)
    fun get(sessionId: String): List<*> = getAppFlowsBySession(sessionId)
    fun trimAndUpdateCounts(newSessionId: String, previousSessionId: String?): Boolean? =
        migrateSessionId(newSessionId, previousSessionId)
    fun dropDanglingFlows() = clearAppFlowsForLaunch()
    fun setActiveFlowsEndReason(endReason: Int, isBackground: Boolean? = null): Boolean? = checkAppFlowLimit(endReason, isBackground)
    fun setActiveFlowsBackgroundFlag(isBackground: Boolean): Boolean? = updateAppFlowsFlag(isBackground)
    fun filterUnReadyCoreSessionIds(sessionIds: List<String>): List<String>? = getAppFlowsBySessions(sessionIds)
}
