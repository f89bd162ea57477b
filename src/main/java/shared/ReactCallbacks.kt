package shared

import java.util.concurrent.atomic.AtomicLong

/** Keys under which a React screen's result callback is registered. */
object ReactCallbacks {
    private val counter = AtomicLong()

    @JvmStatic
    fun generateKey(): String = "callback_" + System.currentTimeMillis() + "_" + counter.incrementAndGet()
}
