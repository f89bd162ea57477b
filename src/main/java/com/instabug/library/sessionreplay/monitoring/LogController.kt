package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.sessionreplay.model.SessionLog

/**
 * Records a session replay session's monitoring figures (logs, screenshots, errors, configuration
 * codes) while the session runs.
 */
interface LogController {
    fun initialize(sessionId: String)
    fun shutdown()
    fun recordLog(log: SessionLog, flag: Int)
    fun recordStat(flag: Int)
    fun recordError(e: Throwable?)
    fun recordConfigurations(configurations: MonitoringCodes)
}
