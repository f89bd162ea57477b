package o

/** Implemented by the application: the current time in epoch milliseconds. */
interface NowEpochProvider {
    fun getNowEpochInMs(): Long
}
