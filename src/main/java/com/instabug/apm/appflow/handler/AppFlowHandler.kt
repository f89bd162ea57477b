package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.model.AppFlowRecord

/**
 * App-flow operations the use cases call; a null result means app flows are disabled.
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
}
