package o

import java.util.Date

/** Written for the chat contest card (not in the first commit): told when a countdown reaches its end date. */
interface CountDownTimerListener {
    fun onTimerCompleted(date: Date?)
}
