/*
 * Builds a custom-view notification that counts down to an end time, using heads-up and collapsed
 * RemoteViews plus an expanded one when the data is expandable. setup must run first: it creates
 * the views and the builder, parses endTime, and either fills in the first progress state or hides
 * the timer. buildNotification returns null until then. Callers then refresh the timer by passing
 * the current time to updateProgress and checking isFinished. Progress percentages are measured
 * from the fixed `clock` moment, not from when the notification was posted.
 */
package o

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.app.dream11.notifications.D11ForegroundNotificationService
import com.app.dream11.notifications.D11NotificationData
import com.app.dream11Pro.R
import java.util.concurrent.TimeUnit
import java.text.SimpleDateFormat
import java.util.Locale
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class CountdownNotification(private val context: Context) {
    // Read once on first use; the countdown progress is measured from this moment
    private val clock by lazy { System.currentTimeMillis() }
    /**
     * The builder keeps references to these views, so changes from updateProgress, hideProgress
     * and setBitmap appear in the next buildNotification call.
     */
    private var headsUpView: RemoteViews? = null
    private var collapsedView: RemoteViews? = null
    private var bigView: RemoteViews? = null
    /**
     * Stays 0 until hasFutureEnd parses a non-blank endTime. With 0, isFinished is true for any
     * positive current time.
     */
    private var endTimeMillis = 0L
    private var builder: NotificationCompat.Builder? = null

    /**
     * Returns the fixed start moment rather than the live time. This keeps totalTime stable across
     * updates.
     */
    private fun now(): Long = clock

    fun setup(notificationData: D11NotificationData): CountdownNotification {
        this.headsUpView =
            CountdownViews.countDownHeadsUpViews(context.packageName, notificationData.title, notificationData.subtitle)
        this.collapsedView = CountdownViews.countDownCollapsedView(context.packageName, notificationData.title)
        this.bigView = if (notificationData.isExpandable)
            CountdownViews.countDownExpandedView(context.packageName, notificationData.expandedTitle, notificationData.subtitle) else null

        this.builder = NotificationCompat.Builder(context, notificationData.notificationChannel).apply {
            color = ContextCompat.getColor(context, R.color.colorPrimary)
            setSmallIcon(R.drawable.ic_notification)
            setOnlyAlertOnce(true)
            setShowWhen(false)
            // This is only a provisional value. The hasFutureEnd branch below overrides it based
            // on whether the end time is still ahead.
            setOngoing(notificationData.endTime.isNotBlank())
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(this@CountdownNotification.collapsedView)
            setCustomHeadsUpContentView(this@CountdownNotification.headsUpView)
            // The banner is loaded only for expandable notifications, because setBitmap writes
            // into bigView alone.
            bigView?.let {
                setCustomBigContentView(bigView)
                loadLargeIcon(notificationData.bannerUrl)
            }
            priority = NotificationCompat.PRIORITY_HIGH
            setContentIntent(viewIntent(context, notificationData.deeplink))
            // One PendingIntent serves both the visible Dismiss action and swipe-to-delete.
            dismissIntent(context, notificationData.notificationId).also {
                addAction(0, context.getString(R.string.dismiss), it)
                setDeleteIntent(it)
            }
            if (hasFutureEnd(notificationData.endTime)) {
                setOngoing(true)
                updateProgress(System.currentTimeMillis())
            } else {
                hideProgress()
                setOngoing(false)
            }
        }
        return this
    }

    fun buildNotification(): Notification? = builder?.build()

    private fun hasFutureEnd(date: String) = if (date.isBlank()) false else {
        // Expects day/month/year hour:minute:second, parsed in the default time zone. A
        // non-matching string makes parse throw ParseException. This is also where clock is first
        // read.
        endTimeMillis = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(date)!!.time
        (endTimeMillis - now()) > 0
    }

    /**
     * Finished only once the end time has strictly passed; at exactly the end time this is false.
     */
    fun isFinished(currentTime: Long) = (endTimeMillis - currentTime) < 0

    fun updateProgress(currentTime: Long) {
        val timeDiff = endTimeMillis - currentTime
        // Uses integer seconds. If the end is less than one second after the start, totalTime is 0
        // and the division below throws ArithmeticException.
        val totalTime = TimeUnit.MILLISECONDS.toSeconds(endTimeMillis - now())
        val passedTime = TimeUnit.MILLISECONDS.toSeconds(currentTime - now())
        // Example: with a total of 600 s and 30 s passed, progress is 5. With 12 s passed it would
        // be 2, which is raised to 5, so the bar never shows below 5%.
        var progress = ((passedTime * 100) / totalTime).toInt()
        if (progress <= 5) {
            progress = 5
        }
        // Example: 125000 ms remaining gives "02:05". Minutes are not wrapped, so 90 minutes shows
        // as "90:00".
        val time = String.Companion.format("%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(timeDiff),
            (TimeUnit.MILLISECONDS.toSeconds(timeDiff) % 60)
        )
        collapsedView?.run {
            setProgressBar(R.id.progress_bar, 100, progress, false)
            setTextViewText(R.id.text_time, time)
        }
        headsUpView?.run {
            setProgressBar(R.id.progress_bar, 100, progress, false)
            setTextViewText(R.id.text_time, time)
        }
        // The expanded layout has a time text but no progress bar.
        bigView?.run {
            setTextViewText(R.id.text_time, time)
        }
    }

    /**
     * Used when there is no future end time. It removes the bar and the time block, and the
     * expanded view has only the time block to remove.
     */
    fun hideProgress() {
        collapsedView?.run {
            setViewVisibility(R.id.progress_bar, View.GONE)
            setViewVisibility(R.id.layout_time, View.GONE)
        }
        headsUpView?.run {
            setViewVisibility(R.id.progress_bar, View.GONE)
            setViewVisibility(R.id.layout_time, View.GONE)
        }
        bigView?.run {
            setViewVisibility(R.id.layout_time, View.GONE)
        }
    }

    /**
     * Glide loads asynchronously, so the bitmap only appears in notifications built after it
     * arrives.
     */
    private fun loadLargeIcon(url: String) {
        if (url.isNotBlank()) {
            Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setBitmap(resource)
                }

                // Nothing to release, since the bitmap has already been handed to the RemoteViews.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    private fun viewIntent(context: Context, url: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)

        // The request code is fixed at 10. FLAG_UPDATE_CURRENT refreshes an existing matching
        // PendingIntent instead of creating another.
        return PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun dismissIntent(context: Context, id: Int): PendingIntent {
        val intent = Intent(
            context,
            D11ForegroundNotificationService::class.java
        ).apply {
            action = "dismiss"
            putExtra("notificationId", id)
        }

        // The request code is the notification id, so each notification gets its own dismiss
        // intent. FLAG_CANCEL_CURRENT replaces an earlier one with the same id.
        return PendingIntent.getService(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * A null bitmap is ignored. Without an expanded view, the call does nothing.
     */
    private fun setBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            bigView?.setImageViewBitmap(R.id.text_large_image, it)
        }
    }
}
