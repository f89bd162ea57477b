package com.dream.sports.pluggermodule

import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PluggerLog {
    enum class LogType {
        EXCEPTION,
        ERROR,
        WARN,
        INFO,
        DEBUG,
    }

    /**
     * Plugger log detail data model
     */
    data class LogDetail(
        val tag: String,
        val traceId: String,
        val description: String,
        val exception: Exception = Exception("PLUGGER_EMPTY_EXCEPTION"),
        val meta: HashMap<String, String>? = null,
    ) {
        /** The class that logged (the tag), the meta map, and its request/response extras under the log task's names. */
        val origin: String get() = tag
        val metadata: HashMap<String, String>? get() = meta
        val extras: Map<String, Any?>? get() = meta
    }

    companion object Plugger {
        /**
         * callback
         */
        private var callback: ((LogType, LogDetail) -> Unit)? = null

        /**
         * trace id
         */
        var currentTraceId: String = ""
            private set

        /**
         * log level
         */
        private var currentLevel: Int = 1

        /**
         * configure plugger log
         * @param[traceId] can be left empty to generate a trace for current session
         * @param[callback] callback used to return log information
         */
        fun configure(traceId: String = "", callback: (LogType, LogDetail) -> Unit) {
            // Configuration takes effect only once: after a trace id is set, later calls return
            // here and the callback and trace id stay unchanged.
            if (currentTraceId.isNotEmpty()) {
                return
            }

            this.callback = WeakReference(callback).get()

            // A blank or empty trace id is replaced by the current epoch time in milliseconds as a
            // decimal string, so the trace is never empty after this call.
            this.currentTraceId = when (traceId.isBlank()) {
                true -> System.currentTimeMillis().toString()
                false -> traceId
            }
        }

        /**
         * configure plugger log
         * @param[level] log level
         */
        fun setLevel(level: LogType) {
            // Higher numbers let more through. A call logs only when currentLevel is at least its
            // own threshold: error 1, warn 2, info 3, debug 4. The default of 1 passes error and
            // exception only.
            currentLevel = when (level) {
                LogType.EXCEPTION -> 0
                LogType.ERROR -> 1
                LogType.WARN -> 2
                LogType.INFO -> 3
                LogType.DEBUG -> 4
            }
        }

        /**
         * log error
         * @param[tag] class name
         * @param[log] error description
         * @param[meta] the meta info at run-time
         */
        fun error(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (currentLevel < 1) return

            // The callback is read when the coroutine runs, not at call time. Logs are dropped
            // silently if no callback is set by then. Separate calls run on IO threads, so their
            // delivery order is not guaranteed.
            GlobalScope.launch(Dispatchers.IO) {
                callback?.let {
                    it(
                        LogType.ERROR,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = currentTraceId,
                            description = log,
                            meta = meta
                        )
                    )
                }
            }
        }

        /**
         * log exception
         * @param[tag] class name
         * @param[e] exception
         * @param[meta] the meta info at run-time
         */
        fun exception(tag: Any = "Core", e: Exception, meta: HashMap<String, String>? = null) {
            // Exceptions skip the level check and are delivered at every level, including 0.
            GlobalScope.launch(Dispatchers.IO) {
                callback?.let {
                    it(
                        LogType.EXCEPTION,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = currentTraceId,
                            description = e.message.toString(),
                            exception = e,
                            meta = meta
                        )
                    )
                }
            }
        }

        /**
         * log info
         * @param[tag] class name
         * @param[log] info content
         * @param[meta] the meta info at run-time
         */
        fun info(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (currentLevel < 3) return

            GlobalScope.launch(Dispatchers.IO) {
                callback?.let {
                    it(
                        LogType.INFO,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = currentTraceId,
                            description = log,
                            meta = meta
                        )
                    )
                }
            }
        }

        /**
         * log debug
         * @param[tag] class name
         * @param[log] debug content
         * @param[meta] the meta info at run-time
         */
        fun debug(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (currentLevel < 4) return

            GlobalScope.launch(Dispatchers.IO) {
                callback?.let {
                    it(
                        LogType.DEBUG,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = currentTraceId,
                            description = log,
                            meta = meta
                        )
                    )
                }
            }
        }

        /**
         * log warn
         * @param[tag] class name
         * @param[log] warn
         * @param[meta] the meta info at run-time
         */
        fun warn(tag: Any = "Core", log: String, meta: HashMap<String, String>? = null) {
            if (currentLevel < 2) return

            GlobalScope.launch(Dispatchers.IO) {
                callback?.let {
                    it(
                        LogType.WARN,
                        LogDetail(
                            tag = tagName(tag),
                            traceId = currentTraceId,
                            description = log,
                            meta = meta
                        )
                    )
                }
            }
        }

        /** The feature-flag mediator's forms: a debug line, or an exception. */
        fun log(tag: Any = "Core", message: String) = debug(tag, message)

        fun log(tag: Any = "Core", exception: Exception) = exception(tag, exception)

        /** A request's outcome, logged as info. */
        fun logResult(tag: Any = "Core", message: String) = info(tag, message)

        /** An error given as text, or as an exception (logged as one). */
        fun logError(tag: Any = "Core", message: Any, metaMap: HashMap<String, String>? = null) =
            if (message is Exception) exception(tag, message, metaMap) else error(tag, message.toString(), metaMap)

        fun logInfo(tag: Any = "Core", message: String, metaMap: HashMap<String, String>? = null) =
            info(tag, message, metaMap)

        /**
         * get the custom tag name
         */
        private fun tagName(tag: Any): String {
           // A Class and any other object both map to the class's simple name. For example,
           // passing this from class Foo gives "Plugger::Foo". An anonymous class has an empty
           // simple name, giving just "Plugger::".
           return when(tag) {
               is String -> "Plugger::${tag}"
               is Class<*> -> "Plugger::${tag.simpleName}"
               else -> "Plugger::${tag.javaClass.simpleName}"
           }
        }
    }
}
