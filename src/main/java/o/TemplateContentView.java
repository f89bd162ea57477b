package o;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/**
 * A template notification's content: the layout's RemoteViews, filled from the renderer. With a
 * timer (milliseconds left), the layout's chronometer counts down to its end.
 */
public class TemplateContentView {
    private final Context context;
    private final TemplateRenderer renderer;
    private final RemoteViews remoteView;

    public TemplateContentView(Context context, Integer timerMillis, TemplateRenderer renderer, int layoutId) {
        this.context = context;
        this.renderer = renderer;
        this.remoteView = new RemoteViews(context.getPackageName(), layoutId);
        if (timerMillis != null) {
            remoteView.setChronometer(TemplateR.id.chronometer, SystemClock.elapsedRealtime() + timerMillis, null, true);
            if (Build.VERSION.SDK_INT >= 24) {
                remoteView.setChronometerCountDown(TemplateR.id.chronometer, true);
            }
        }
    }

    public final Context getContext() {
        return context;
    }

    public final TemplateRenderer getRenderer() {
        return renderer;
    }

    public final RemoteViews getRemoteView() {
        return remoteView;
    }

    /** A null or empty title leaves the title view as the layout defines it. */
    public final void setTitle(String title) {
        if (title != null && title.length() > 0) {
            remoteView.setTextViewText(TemplateR.id.title, Html.fromHtml(title, 0));
        }
    }
}
