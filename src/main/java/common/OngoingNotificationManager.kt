package common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.app.dream11.notifications.D11NotificationData
import o.NotificationListener
import o.RecurrentNotificationManager

/**
 * Keeps the foreground service's notifications through RecurrentNotificationManager: each is a
 * countdown notification refreshed every second until its end, when it is cancelled. Once none is
 * left the service is asked to stop.
 */
class OngoingNotificationManager(
    private val context: Context,
    private val stopListener: ServiceStopListener,
) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val recurrent by lazy {
        RecurrentNotificationManager(context, object : NotificationListener {
            override fun onEmpty() = stopListener.onStopRequested()
        })
    }

    fun buildNotification(data: D11NotificationData): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(data.notificationChannel, data.notificationChannel, NotificationManager.IMPORTANCE_HIGH),
            )
        }
        return recurrent.notify(data)
    }

    fun dismissNotification(notificationId: Int) {
        recurrent.cancel(notificationId)
    }

    fun release() {
        recurrent.cancelAll()
    }
}
