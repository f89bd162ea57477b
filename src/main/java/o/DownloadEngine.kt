package o

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Shows a download as a progress notification: download posts it (titled with the request's
 * message), updateProgress moves it, cancel removes it.
 */
class DownloadEngine(private val context: Context) {
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var builder: NotificationCompat.Builder? = null
    private var listener: DownloadListener? = null

    fun download(request: DownloadRequest, listener: DownloadListener) {
        this.listener = listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW))
        }
        builder = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(request.message ?: request.fileName)
            .setOngoing(!request.isCancellable)
            .setProgress(100, 0, false)
        manager.notify(NOTIFICATION_ID, builder!!.build())
    }

    fun updateProgress(progress: String) {
        val current = builder ?: return
        current.setProgress(100, progress.toIntOrNull() ?: 0, false)
        manager.notify(NOTIFICATION_ID, current.build())
    }

    fun cancel() {
        builder = null
        listener = null
        manager.cancel(NOTIFICATION_ID)
    }

    private companion object {
        const val CHANNEL = "downloads"
        const val NOTIFICATION_ID = 4041
    }
}
