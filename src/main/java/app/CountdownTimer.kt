/*
 * Tracks a countdown deadline on the elapsed-realtime clock and drives it by posting message 1 to
 * a handler on the context's main looper. start sets the deadline, pause stores the time left,
 * resume rebuilds the deadline from it, and cancel removes pending message 1 and sets cancelled.
 * All four methods lock on the instance.
 */
package app

import android.content.Context
import android.os.Handler
import android.os.SystemClock

class CountdownTimer(val context: Context, val millisInFuture: Long, val countDownInterval: Long) {

    val handler: Handler by lazy { CountdownHandler(this, context.mainLooper) }
    var endTime = 0L
    var paused = false
    var cancelled = false
    var remainingTime = 0L

    var onFinish: (() -> Unit)? = null
    var onTick: ((Long) -> Unit)? = null

    fun resume(): Long {
        synchronized(this) {
            if (paused) {
                paused = false
                // Time left becomes a new deadline: 3000 ms left at clock 10000 gives endTime
                // 13000.
                endTime = remainingTime + SystemClock.elapsedRealtime()
                this.handler.sendMessage(this.handler.obtainMessage(/*MSG*/ 1))
                return remainingTime
            }
            return -1
        }
    }

    fun pause(): Long {
        synchronized(this) {
            if (!paused) {
                paused = true
                remainingTime = endTime - SystemClock.elapsedRealtime()
                return remainingTime
            }
            return -1
        }
    }

    fun start(): CountdownTimer {
        synchronized(this) {
            // A zero or negative duration calls onFinish at once and posts nothing.
            if (millisInFuture <= 0) {
                onFinish?.invoke()
            } else {
                endTime = SystemClock.elapsedRealtime() + millisInFuture
                handler.sendMessage(handler.obtainMessage(/*MSG*/ 1))
            }
            return this
        }
    }

    fun cancel() {
        synchronized(this) {
            handler.removeMessages(/*MSG*/ 1)
            cancelled = true
        }
    }

}
