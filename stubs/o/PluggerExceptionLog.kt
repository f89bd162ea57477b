/*
 * Stands in for the plugin SDK's log event (PluggerExceptionLog and its fields, PluggerLogEvent) and its
 * exception reporter (ExceptionReporting), which no registry serves. Each field holds the value it is given;
 * the reporter hands the exception to the app's error logger.
 */
package o

interface PluggerLogEvent

data class PluggerExceptionLog(
    val origin: OriginField,
    val message: ExceptionFields.MessageField?,
    val logType: LogTypeField,
    val requestTime: RequestTimeField,
    val requestedKey: RequestFields.RequestedKeyField,
    val responseSource: ResponseSourceField,
    val requestedValue: RequestedValueField,
    val responseTime: ResponseTimeField,
    val stackTrace: StackTraceField,
    val statusCode: StatusCodeField,
    val description: DescriptionField,
    val metadata: StackTraceField.MetadataField,
) : PluggerLogEvent

data class OriginField(val value: String)

object ExceptionFields {
    data class MessageField(val value: String)
}

data class LogTypeField(val value: String)

data class RequestTimeField(val value: String)

object RequestFields {
    data class RequestedKeyField(val value: String)
}

data class ResponseSourceField(val value: String)

data class RequestedValueField(val value: String)

data class ResponseTimeField(val value: String)

data class StackTraceField(val value: String) {
    data class MetadataField(val value: Map<String, String>?)
}

data class StatusCodeField(val value: String)

data class DescriptionField(val value: String)

object ExceptionReporting {
    object Reporter {
        @JvmStatic
        fun report(error: Throwable) {
            ErrorLogger.log("Plugger", error)
        }
    }
}
