/*
 * Receives a log type and detail and hands a PluggerLogTask to BackgroundExecutor instead of
 * logging inline. The task carries the enabled flag given at construction and the PluggerManager
 * object.
 */
package o

import kotlin.Unit

import com.dream.sports.pluggermodule.PluggerLog
import kotlin.jvm.internal.Lambda

class PluggerLogHandler(private val isPluggerLogEnabled: Boolean) : Lambda<Unit>(2), Function2<PluggerLog.LogType, PluggerLog.LogDetail, Unit> {
    override fun invoke(logType: PluggerLog.LogType, detail: PluggerLog.LogDetail) {
        val thisRun = PluggerManager

        BackgroundExecutor.execute(PluggerLogTask(logType, detail, isPluggerLogEnabled, thisRun))
    }

}
