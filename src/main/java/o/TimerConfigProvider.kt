package o

/** Implemented by the application: whether timers set accessibility descriptions. */
interface TimerConfigProvider {
    val accessibilityEnabled: Boolean
}
