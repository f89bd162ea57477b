package com.instabug.commons.threading

import org.json.JSONArray
import org.json.JSONObject

/**
 * A crash's details: its exception and the threads' stack traces, parsed by the SDK's
 * CrashDetailsParser.
 */
class CrashInfo(thread: Thread, throwable: Throwable) {

    private val parser = CrashDetailsParser(
        CrashDetailsParser.ThreadParsingStrategy.Crashing(thread),
        CrashDetailsParser.ErrorParsingStrategy.Crashing(throwable)
    )

    val exception: JSONObject
        get() = parser.crashDetails

    val stacktrace: JSONArray
        get() = parser.threadsDetails
}
