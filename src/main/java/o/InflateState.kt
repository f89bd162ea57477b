package o

/**
 * The state of one countdown that JsonArrays.CountDownHandler drives: its length and tick interval
 * (ms), the elapsedRealtime at which it ends, whether it finished or was cancelled, and the
 * callbacks for a tick (with the time passed) and for the end.
 */
class InflateState(val duration: Long, val interval: Long) {
    @Volatile var stopTimeMillis: Long = 0L
    @Volatile var finished: Boolean = false
    @Volatile var cancelled: Boolean = false
    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
}
