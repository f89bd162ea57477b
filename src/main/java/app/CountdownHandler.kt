package app

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

/**
 * Drives a CountdownTimer on its looper: on each message it reports the time left through onTick and
 * posts the next tick after the interval (or at the end, if sooner); at the end it calls onFinish.
 */
class CountdownHandler(private val timer: CountdownTimer, looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        synchronized(timer) {
            if (timer.paused || timer.cancelled) {
                return
            }
            val millisLeft = timer.endTime - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                timer.onFinish?.invoke()
            } else {
                timer.onTick?.invoke(millisLeft)
                sendMessageDelayed(obtainMessage(1), minOf(millisLeft, timer.countDownInterval))
            }
        }
    }
}
