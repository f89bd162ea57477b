/*
 * Stands in for the plugin SDK's manager and its holders (PluggerManager, PluggerPreInitDataHolder,
 * PluggerResponseHolder, PluggerIdentity, PluggerInfoSource), which no registry serves. Only the
 * members the tree calls: logs and pending events go to logcat instead of the SDK's server, and a
 * config fetch only records its source.
 */
package o

import android.util.Log
import com.dream.sports.pluggermodule.PluggerLog

object PluggerManager {
    private const val TAG = "PluggerManager"

    @Volatile
    var lastFetchSource: String? = null
        private set

    @JvmStatic
    fun fetchConfig(source: String) {
        lastFetchSource = source
        Log.d(TAG, "fetchConfig $source")
    }

    @JvmStatic
    fun sendLog(log: PluggerLogEvent) {
        Log.d(TAG, log.toString())
    }

    @JvmStatic
    fun sendPendingEvent(event: Any?) {
        Log.d(TAG, "event $event")
    }

    @JvmStatic
    fun buildFailureLog(message: String, source: String): PluggerLogEvent = PluggerExceptionLog(
        OriginField(source), ExceptionFields.MessageField(message), LogTypeField(PluggerLog.LogType.ERROR.toString()),
        RequestTimeField(""), RequestFields.RequestedKeyField(""), ResponseSourceField(""), RequestedValueField(""),
        ResponseTimeField(""), StackTraceField(""), StatusCodeField(""), DescriptionField(message),
        StackTraceField.MetadataField(null))

    /** Exceptions and errors are sent even when Plugger logging is off. */
    @JvmStatic
    fun isAlwaysLogged(logType: PluggerLog.LogType): Boolean =
        logType == PluggerLog.LogType.EXCEPTION || logType == PluggerLog.LogType.ERROR
}

/** Events raised before Plugger was initialised, by event id. */
object PluggerPreInitDataHolder {
    @JvmField
    val eventMap: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
}

/** The last config response Plugger fetched. */
object PluggerResponseHolder {
    @Volatile
    var response: Any? = null

    @JvmStatic
    fun clearResponse() {
        response = null
    }
}

object PluggerIdentity {
    object Advertiser {
        @Volatile
        var id: String? = null
            private set

        @JvmStatic
        fun setAdvertiserId(advertiserId: String?) {
            id = advertiserId
        }
    }
}

/** The SDK's description of itself. */
class PluggerInfo

class PluggerInfoSource private constructor() {
    var info: PluggerInfo = PluggerInfo()

    companion object {
        private val INSTANCE = PluggerInfoSource()

        @JvmStatic
        fun getInstance(): PluggerInfoSource = INSTANCE
    }
}
