package com.instabug.library.sessionreplay.monitoring

/**
 * Keeps the monitoring figures that LogController records.
 */
interface SessionDataStore {
    fun writeLog(log: Any?)
}
