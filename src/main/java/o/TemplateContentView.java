package o;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import java.util.Date;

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

    public TemplateContentView(Context context, int layoutId, TemplateRenderer renderer) {
        this(context, null, renderer, layoutId);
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

    /** The header: the app's name and the time the notification is drawn. */
    public final void initialize() {
        remoteView.setTextViewText(R.id.app_name, context.getApplicationInfo().loadLabel(context.getPackageManager()));
        remoteView.setTextViewText(R.id.timestamp, DateFormat.getTimeFormat(context).format(new Date()));
    }

    /** The app's icon as the small icon; the subtitle stays hidden until one is set. */
    public final void setDefaults() {
        remoteView.setImageViewResource(R.id.small_icon, context.getApplicationInfo().icon);
        remoteView.setViewVisibility(R.id.subtitle, 8);
    }

    public final void setMapInfo(String title) {
        setTitle(title);
    }

    /** A null or empty text leaves the msg view as the layout defines it. */
    public final void setText(String text) {
        if (text != null && text.length() > 0) {
            remoteView.setTextViewText(TemplateR.id.msg, Html.fromHtml(text, 0));
        }
    }

    public final void setClose(String text) {
        setText(text);
    }

    /** A non-empty subtitle is shown; 0 is View.VISIBLE. */
    public final void setOnnxJavaType(String subtitle) {
        if (subtitle != null && subtitle.length() > 0) {
            remoteView.setTextViewText(R.id.subtitle, Html.fromHtml(subtitle, 0));
            remoteView.setViewVisibility(R.id.subtitle, 0);
        }
    }

    /** The background colour; an unreadable colour is left out. */
    public final void setCustomMetadata(String colour) {
        setColour(R.id.content_view_small, "setBackgroundColor", colour);
    }

    public final void setMapFromOnnxJavaType(String colour) {
        setColour(TemplateR.id.title, "setTextColor", colour);
    }

    public final void setOnnxMap(String colour) {
        setColour(TemplateR.id.msg, "setTextColor", colour);
    }

    private void setColour(int viewId, String method, String colour) {
        if (colour == null || colour.isEmpty()) {
            return;
        }
        try {
            remoteView.setInt(viewId, method, Color.parseColor(colour));
        } catch (IllegalArgumentException e) {
            // not a colour
        }
    }
}
