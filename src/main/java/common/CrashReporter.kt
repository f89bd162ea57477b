package common

/** Receives the errors that the event batcher catches. */
interface CrashReporter {
    fun report(e: Exception)
}
