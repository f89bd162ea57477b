package shared

/** The current time, in milliseconds since the epoch, as the events stamp it. */
object CurrentTime {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
