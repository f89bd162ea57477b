/*
 * Small Android helpers: reading only the objects in a JSON array, adding an immutability flag to
 * PendingIntent flags, MD5 hashing with hex output, building targeted share intents, and a Handler
 * that runs a countdown from shared InflateState. The handler schedules message 1 to itself until
 * stopTimeMillis passes, then calls onFinish.
 */
package o

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest

object JsonArrays {
    @JvmStatic
    fun JSONArray.jsonObjects(): Iterator<JSONObject> =
        (0 until length()).asSequence().mapNotNull { this[it] as? JSONObject }.iterator()

    object PendingIntentFlags {
        // Adds PendingIntent.FLAG_IMMUTABLE on API 23 and above.
        @JvmStatic
        fun withFlag(flags: Int): Int {
            return if (Build.VERSION.SDK_INT >= 23) flags or (1 shl 26) else flags
        }
    }

    object Hashing {
        @JvmStatic
        fun ByteArray.toHex(): String = this.joinToString(separator = "") { byte ->
            "%02x".format(byte)
        }

        @JvmStatic
        fun md5(str: String): ByteArray {
            // A new digest per call keeps calls independent; Kotlin encodes the string as UTF-8
            // and the result is 16 bytes.
            val md = MessageDigest.getInstance("MD5")
            return md.digest(str.toByteArray())
        }
    }

    object ShareIntents {
        @JvmStatic
        fun createSendIntent(
            applicationPackage: String,
            mimeType: String = "text/plain"
        ): Intent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = mimeType
                // Setting the package limits resolution to that one app instead of a chooser of
                // all senders.
                `package` = applicationPackage
            }
    }

    class CountDownHandler(
        val state: InflateState,
        looper: Looper
    ) : Handler(
        looper
    ) {
        override fun handleMessage(msg: Message) {
            // Locking on state keeps the finished and cancelled flags consistent with whoever sets
            // them.
            synchronized(state) {
                if (state.finished) {
                    return
                }
                val millisLeft: Long = state.stopTimeMillis - SystemClock.elapsedRealtime()
                if (millisLeft <= 0) {
                    state.onFinish?.invoke()
                } else if (millisLeft < state.interval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft)
                } else {
                    // Delay is measured from before onTick, so interval 1000 with onTick taking
                    // 2500 ms gives -1500, which the loop raises to 500.
                    val lastTickStart =
                        SystemClock.elapsedRealtime()
                    // Elapsed time: duration 10000 with 7000 left reports 3000.
                    state.onTick?.invoke(
                        state.duration - millisLeft
                    )

                    // take into account user's onTick taking time to execute
                    var delay =
                        lastTickStart - SystemClock.elapsedRealtime() + state.interval

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += state.interval
                    if (!state.cancelled) {
                        sendMessageDelayed(obtainMessage(1), delay)
                    }
                }
            }
        }
    }
}
