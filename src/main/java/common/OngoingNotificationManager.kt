package common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.app.dream11.notifications.D11NotificationData
import o.CountdownNotification

/**
 * Keeps the foreground service's notifications: each is built as a countdown notification, and
 * those with a running countdown are refreshed every second until their end, when they are shown
 * once more without progress. When the last one is dismissed the service is asked to stop.
 */
class OngoingNotificationManager(
    private val context: Context,
    private val stopListener: ServiceStopListener,
) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val handler = Handler(Looper.getMainLooper())
    private val shown = LinkedHashMap<Int, CountdownNotification>()
    private val ticker = object : Runnable {
        override fun run() {
            val now = System.currentTimeMillis()
            shown.forEach { (id, countdown) ->
                if (countdown.isFinished(now)) countdown.hideProgress() else countdown.updateProgress(now)
                countdown.buildNotification()?.let { manager.notify(id, it) }
            }
            if (shown.isNotEmpty()) handler.postDelayed(this, 1000L)
        }
    }

    fun buildNotification(data: D11NotificationData): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(data.notificationChannel, data.notificationChannel, NotificationManager.IMPORTANCE_HIGH),
            )
        }
        val countdown = CountdownNotification(context).setup(data)
        val notification = countdown.buildNotification() ?: return null
        shown[data.notificationId] = countdown
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, 1000L)
        return notification
    }

    fun dismissNotification(notificationId: Int) {
        shown.remove(notificationId)
        manager.cancel(notificationId)
        if (shown.isEmpty()) {
            handler.removeCallbacks(ticker)
            stopListener.onStopRequested()
        }
    }

    fun release() {
        handler.removeCallbacks(ticker)
        shown.clear()
    }
}
