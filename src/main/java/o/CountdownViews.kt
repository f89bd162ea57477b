package o

import android.widget.RemoteViews
import com.app.dream11Pro.R

/** The countdown notification's three custom views (heads-up, collapsed, expanded), with their texts set. */
object CountdownViews {
    @JvmStatic
    fun countDownHeadsUpViews(packageName: String, title: String, subtitle: String): RemoteViews =
        RemoteViews(packageName, R.layout.notification_countdown_heads_up).apply {
            setTextViewText(R.id.text_title, title)
            setTextViewText(R.id.text_subtitle, subtitle)
        }

    @JvmStatic
    fun countDownCollapsedView(packageName: String, title: String): RemoteViews =
        RemoteViews(packageName, R.layout.notification_countdown_collapsed).apply {
            setTextViewText(R.id.text_title, title)
        }

    @JvmStatic
    fun countDownExpandedView(packageName: String, expandedTitle: String, subtitle: String): RemoteViews =
        RemoteViews(packageName, R.layout.notification_countdown_expanded).apply {
            setTextViewText(R.id.text_title, expandedTitle)
            setTextViewText(R.id.text_subtitle, subtitle)
        }
}
