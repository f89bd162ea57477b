package o

import android.os.Handler
import android.os.Looper

/**
 * Ticks once a second on the main thread for RecurrentNotificationManager. refresh restarts the
 * second from now (also after stop), so a notification just shown is next refreshed a second later.
 */
object NotificationTicker {
    private const val INTERVAL_MS = 1000L

    interface Listener {
        fun invoke()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var running = false
    private val tick = object : Runnable {
        override fun run() {
            listener?.invoke()
            if (running) handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start(listener: Listener) {
        this.listener = listener
        refresh()
    }

    fun refresh() {
        running = true
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, INTERVAL_MS)
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }
}
