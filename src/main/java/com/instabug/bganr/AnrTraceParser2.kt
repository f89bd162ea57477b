package com.instabug.bganr

import java.io.InputStream

class AnrTraceParser2 {

    /**
     * Lives on the instance, so every parse call shares it.
     */
    private val threadBuilder = StringBuilder()

    // Lazily splits the trace into thread blocks separated by blank lines
    fun parse(traceStream: InputStream): Sequence<String> = sequence {
        traceStream.bufferedReader().use { reader ->
            reader.lineSequence()
                .dropWhile { !it.matches(DalvikHeader) } // Skip everything before the 'dalvik threads' title
                .takeWhile { !it.matches(EndMarker) } // Break on end marker
                .filterNot { it.matches(DalvikHeader) } // Ignore 'dalvik threads' title
                .onEach(threadBuilder::appendLine)
                .forEach { line ->
                    processChunk(line)
                }
        }
    }.constrainOnce()

    private suspend fun SequenceScope<String>.processChunk(chunk: String) {
        // 1. A blank line ends the current thread block:
        val isEmpty = chunk.isBlank()
        if (!isEmpty) return
        // 2. Emit accumulated builder, clear, and repeat
        yield(threadBuilder.toString())
        threadBuilder.clear()
    }

    private companion object {
        val DalvikHeader = Regex("DALVIK THREADS \\(\\d*\\):")
        val EndMarker = Regex("----- end \\d* -----")
    }
}
