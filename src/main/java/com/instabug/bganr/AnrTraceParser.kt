/*
 * Parses a thread-dump stream into JSON: the raw text is split into blocks, blank blocks are
 * dropped, and each remaining block is parsed as one thread and passed to a builder that caps the
 * number of threads and the frames kept per thread.
 */
package com.instabug.bganr

import com.instabug.commons.di.CommonsLocator
import org.json.JSONException
import java.io.InputStream

class AnrTraceParser {

    /**
     * The overloads let Java callers omit the two limits, which then come from the shared
     * threading limits provider.
     */
    @JvmOverloads
    @Throws(JSONException::class)
    fun parseTrace(
        traceStream: InputStream,
        message: String,
        exception: String,
        maxThreads: Int = CommonsLocator.threadingLimitsProvider.provideThreadsLimit(),
        maxFramesPerThread: Int = CommonsLocator.threadingLimitsProvider.provideFramesLimit(),
    ): Pair<String, String> {
        val builder = ThreadsJsonBuilder(
            maxThreads,
            maxFramesPerThread,
            message,
            exception
        )

        AnrTraceParser2()
            .parse(traceStream)
            .filterNot(String::isBlank)
            .map(::ThreadBlockParser)
            .forEach { threadBlockParser ->
                builder.addThread(threadBlockParser)
            }

        // The builder hands back the exception info and the threads as JSON; the caller takes both as text.
        return builder.build().let { (info, threads) -> info.toString() to threads.toString() }
    }
}
