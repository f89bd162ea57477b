package util

import java.util.Date

/** Told when a countdown reaches its end time (the end date, null when only an epoch was given). */
interface OnCountDownTimerListener {
    fun onTimerCompleted(endDate: Date?)
}
