/*
 * Keeps one RecurringNotification per notification id in a concurrent map and reposts the entries
 * on each NotificationTicker tick. notify(data) creates or updates an entry and posts it at once.
 * Each tick rebuilds every live entry and drops expired ones through cancel. The first tick that
 * finds the map empty stops the ticker and calls listener.onEmpty. If a build returns null, the
 * entry is removed, but anything the system already shows for that id is not cancelled.
 */
package o

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.app.dream11.notifications.D11NotificationData
import java.util.concurrent.ConcurrentHashMap

/**
 * manager class which maintains recurrent notifications
 */
class RecurrentNotificationManager(private val context: Context, private val listener: NotificationListener) {
    private val notificationManager by lazy { NotificationManagerCompat.from(context) }

    private val notifiers = ConcurrentHashMap<Int, RecurringNotification>()

    init {
        NotificationTicker.start(object : NotificationTicker.Listener {
            override fun invoke() {
                if (notifiers.isEmpty()) {
                    NotificationTicker.stop()
                    listener.onEmpty()
                } else {
                    val now = ClockProvider.now()
                    // ConcurrentHashMap iteration tolerates the removals that cancel makes during
                    // this loop, without a ConcurrentModificationException.
                    notifiers.forEach { (t, u) ->
                        if (u.isExpired(now)) {
                            cancel(t)
                        } else {
                            u.tick(now)
                            notify(t, u.build())
                        }
                    }
                }
            }
        })
    }

    fun notify(data: D11NotificationData): Notification? {
        if (!notifiers.containsKey(data.notificationId)) {
            notifiers[data.notificationId] = RecurringNotification(context)
        }

        val ni = notifiers[data.notificationId]
        if (ni != null) {
            ni.update(data)
            val notification = ni.build()
            notify(data.notificationId, notification)
            NotificationTicker.refresh()

            return notification
        }

        return null
    }

    private fun notify(id: Int, notification: Notification?) {
        if (notification != null) {
            notificationManager.notify(id, notification)
        } else {
            notifiers.remove(id)
        }
    }

    fun cancel(id: Int) {
        notificationManager.cancel(id)
        notifiers.remove(id)
    }

    /**
     * Stops ticking and forgets every entry, but it never calls notificationManager.cancel, so
     * notifications already posted stay visible.
     */
    fun cancelAll() {
        notifiers.clear()
        NotificationTicker.stop()
    }
}
