/*
 * Turns one thread block of an ANR trace into JSON: a header match supplies the thread attributes,
 * and a scan of the "at" lines supplies the stack frames. The header matcher is created lazily and
 * shared by every attribute read, while each call that needs frames rescans the block. toJson
 * describes a thread with its top frames and a count of dropped ones. toErrorJson pairs the same
 * thread data with an error object whose stack trace starts with the exception text and whose
 * location comes from the first frame.
 */
package com.instabug.bganr

import java.util.regex.Pattern
import org.json.JSONObject

class ThreadBlockParser(private val threadBlock: String) {

    /**
     * If the header did not match, group throws, and runCatching turns that into false.
     */
    fun isMainThread() = runCatching { attrsMatcher.group(1).equals("main", true) }.getOrDefault(false)

    fun isTerminated() =
        runCatching { attrsMatcher.group(4).equals(Thread.State.TERMINATED.name, true) }.getOrDefault(false)

    fun toJson(isCrashing: Boolean, topFramesCount: Int): JSONObject {
        return JSONObject().apply {
            val threadJson = toThreadJson()
            val (stackTraceString, droppedFrames) = buildStackTrace(
                maxFrameCount = topFramesCount
            )
            // isMain is true only for a main thread that is also the crashing one.
            threadJson.put("isMain", isMainThread() && isCrashing)
            threadJson.put("isCrashing", isCrashing)
            threadJson.put("stackTrace", stackTraceString)
            threadJson.put("droppedFrames", droppedFrames)
            put("thread", threadJson)
        }
    }

    fun toErrorJson(message: String, exception: String): JSONObject {
        return JSONObject().apply {
            put("thread", toThreadJson())
            put("error", JSONObject().apply {
                put("name", message)
                put("exception", exception)
                put("stackTrace", buildStackTrace(exception).first)
                getLocation()?.let { loc ->
                    put("location", loc)
                }
            })
        }
    }

    /**
     * find() runs once here, so every group read below uses that single match.
     */
    private val attrsMatcher by lazy {
        attrsPattern.matcher(threadBlock).apply { find() }
    }

    private fun toThreadJson(): JSONObject {
        return JSONObject().apply {
            // One runCatching wraps all four reads, so a throw skips every remaining put but keeps
            // those already made.
            runCatching {
                attrsMatcher.group(1)?.let { threadName ->
                    put("threadName", threadName)
                }
                attrsMatcher.group(3)?.let { threadIdString ->
                    threadIdString.toLongOrNull()?.let { threadId ->
                        put("threadId", threadId)
                    }
                }
                attrsMatcher.group(2)?.let { threadPrioString ->
                    threadPrioString.toIntOrNull()?.let { priority ->
                        put("threadPriority", priority)
                    }
                }
                attrsMatcher.group(4)?.let { threadState ->
                    put("threadState", threadState)
                }
            }
        }.also { threadJson ->
            val matcher = groupMatch.matcher(threadBlock)
            matcher.find()
            runCatching {
                val groupObj = matcher.group(1)?.let { group ->
                    JSONObject().apply {
                        put("name", group)
                    }
                }
                // org.json removes the key when the value is null, so threadGroup is left out if
                // no group was captured.
                threadJson.put("threadGroup", groupObj)
            }
        }
    }

    private fun getLocation(): String? {
        // If the first frame's parenthesised text has no colon, a line number is appended, e.g.
        // "Native Method" becomes "Native Method:-2" and "Unknown Source" becomes "Unknown
        // Source:-1".
        return getStackFrames().firstOrNull()?.second?.let { stackTraceLocation ->
            val regex = Regex("(.*):(.*)")
            if (regex.matches(stackTraceLocation)) return stackTraceLocation
            "$stackTraceLocation:${if (stackTraceLocation.equals("Native Method", true)) NATIVE_LINE_NUMBER else -1}"
        }
    }

    private fun getStackFrames(): Sequence<Pair<String, String?>> = sequence {
        val stackTraceMatcher = stackTraceLinePattern.matcher(threadBlock)
        try {
            // Any failure while matching ends the sequence, keeping the frames already yielded.
            while (stackTraceMatcher.find()) {
                val stackTrace = String.format("\t at %s\n", stackTraceMatcher.group(1))
                val stackTraceLocation = stackTraceMatcher.group(2)
                yield(stackTrace to stackTraceLocation)
            }
        } catch (_: Throwable) {
        }
    }

    private fun buildStackTrace(
        exception: String? = null,
        maxFrameCount: Int = Int.MAX_VALUE
    ): Pair<String, Int> {
        // onEach increments the count before filter sees the frame, so frame n is kept only while
        // n <= maxFrameCount.
        var frameCount = 0

        val stackTraceString = StringBuilder().apply {
            exception?.let { appendLine(it) }
        }

        // Keep only the top frames while still counting all of them
        getStackFrames()
            .onEach { frameCount++ }
            .filter { frameCount <= maxFrameCount }
            .forEach { (stackTrace, _) ->
                stackTraceString.append(stackTrace)
            }

        val stackTrace = stackTraceString.toString()
        // E.g. 12 frames with maxFrameCount 5 keeps frames 1 to 5 and reports 7 dropped, while 3
        // frames gives -2, which is raised to 0.
        val droppedFrames = (frameCount - maxFrameCount).coerceAtLeast(0)
        return stackTrace to droppedFrames
    }

    private companion object {
        const val NATIVE_LINE_NUMBER = -2
        val groupMatch =
            Pattern.compile("group=\"(.*)\"")
        val stackTraceLinePattern =
            Pattern.compile(" {2}at (.*\\((.*)\\))")
        /**
         * Group 1 is the quoted name, 2 prio, 3 tid, and 4 the first letters-only word after them,
         * read as the thread state.
         */
        val attrsPattern =
            Pattern.compile("^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*")
    }
}
