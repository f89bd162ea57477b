package o

/** The wall-clock time RecurrentNotificationManager's ticks are measured in. */
object ClockProvider {
    private val clock = Clocks.wallClock()

    @JvmStatic
    fun now(): Long = clock.now()
}
