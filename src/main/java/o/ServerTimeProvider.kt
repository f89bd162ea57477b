package o

/** Implemented by the application: the server-corrected current time. */
interface ServerTimeProvider {
    fun serverTimeMillis(): Long
}
