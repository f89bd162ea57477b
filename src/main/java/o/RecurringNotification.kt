package o

import android.app.Notification
import android.content.Context
import com.app.dream11.notifications.D11NotificationData

/**
 * One notification that RecurrentNotificationManager keeps and refreshes on each tick: a
 * CountdownNotification under the manager's names.
 */
class RecurringNotification(context: Context) {
    private val countdown = CountdownNotification(context)

    fun update(data: D11NotificationData) {
        countdown.setup(data)
    }

    fun build(): Notification? = countdown.buildNotification()

    fun isExpired(now: Long): Boolean = countdown.isFinished(now)

    fun tick(now: Long) {
        countdown.updateProgress(now)
    }
}
