/*
 * Processes one Plugger log entry. An EXCEPTION-type entry first has its exception reported. Then,
 * if logging is enabled or the type is always logged, the detail and its extras become a
 * PluggerExceptionLog sent through PluggerManager.
 */
package o

import kotlin.Unit

import com.dream.sports.pluggermodule.PluggerLog
import kotlin.jvm.internal.Lambda

/**
 * Reports exceptions and, when logging applies to the log type, sends the log detail as a Plugger exception event.
 */
internal class PluggerLogTask(private val logType: PluggerLog.LogType, private val detail: PluggerLog.LogDetail, private val isPluggerLogEnabled: Boolean, private val thisRun: PluggerManager) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Reporting happens for every EXCEPTION entry, even when the log itself is not sent.
        if (logType == PluggerLog.LogType.EXCEPTION) {
            ExceptionReporting.Reporter.report(detail.exception)
        }
        if (isPluggerLogEnabled || PluggerManager.isAlwaysLogged(logType)) {

            // Extras are read by key, and a null map or missing key gives an empty string. A value
            // under these keys must be a String, or the cast throws.
            val requestTimeStamp = detail.extras?.get("requestTimeStamp") as String?
                    ?: ""

            val responseTimeStamp = detail.extras?.get("responseTimeStamp") as String?
                    ?: ""

            val requestedKey = detail.extras?.get("requestedKey") as String?
                    ?: ""

            val requestedValue = detail.extras?.get("requestedValue") as String?
                    ?: ""

            val responseSource = detail.extras?.get("responseSource") as String?
                    ?: ""

            val statusCode = detail.extras?.get("statusCode") as String?
                    ?: ""

            val event = logType.toString()

            // A message equal to the PLUGGER_EMPTY_EXCEPTION marker gives an empty stack trace,
            // while a null message still gives the full trace.
            val stackTrace = if (detail.exception.localizedMessage != "PLUGGER_EMPTY_EXCEPTION")
                detail.exception.stackTraceToString() else ""

            val appFacade = OriginField(detail.origin)

            // Null when the exception has no localized message, so the log's message field is then
            // null.
            val method = detail.exception.localizedMessage?.let { ExceptionFields.MessageField(it) }

            val type = LogTypeField(event)

            val sDate = RequestTimeField(requestTimeStamp)

            val exception = RequestFields.RequestedKeyField(requestedKey)

            val className = ResponseSourceField(responseSource)

            val requestedValue1 = RequestedValueField(requestedValue)

            val responseDate = ResponseTimeField(responseTimeStamp)

            val stacktrace = StackTraceField(stackTrace)

            val statusCode1 = StatusCodeField(statusCode)

            val appDetails = DescriptionField(detail.description)

            val exceptionMessage = StackTraceField.MetadataField(detail.metadata)

            // Arguments are positional, and the local names don't describe what they hold, so
            // check each one's field type before reordering.
            val exceptionModel = PluggerExceptionLog(appFacade, method,
                    type, sDate, exception,
                    className, requestedValue1,
                    responseDate, stacktrace,
                    statusCode1, appDetails, exceptionMessage) as PluggerLogEvent
            PluggerManager.sendLog(exceptionModel)
        }

    }
}
