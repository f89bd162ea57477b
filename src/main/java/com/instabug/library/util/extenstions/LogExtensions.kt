package com.instabug.library.util.extenstions

import com.instabug.library.util.InstabugSDKLogger

/**
 * A debug line under the given tag, written through the SDK's logger.
 */
fun log(message: String, tag: String) {
    InstabugSDKLogger.d(tag, message)
}

/**
 * A debug line under the given tag.
 */
fun logDebug(message: String, tag: String) {
    InstabugSDKLogger.d(tag, message)
}

/**
 * A verbose line under the given tag.
 */
fun logVerbose(message: String, tag: String) {
    InstabugSDKLogger.v(tag, message)
}

/**
 * The text of a log line or error report.
 */
fun buildLogMessage(message: String): String = message
