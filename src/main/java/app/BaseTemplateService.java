package app;

import android.content.Context;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import o.TemplateR;

/** A template content view drawn from a layout: header, colours and text, and the renderer's timer. */
public class BaseTemplateService extends TemplateContentView {
    public BaseTemplateService(Context context, int layoutId, TemplateRenderer renderer) {
        super(context, layoutId, renderer);
    }

    /** The header (app name, time) and the default small icon. */
    public final void initViews() {
        initialize();
        setDefaults();
    }

    /** The title's colour. */
    public final void setViewFlipper(String colour) {
        setMapFromOnnxJavaType(colour);
    }

    /** The message's colour. */
    public final void setButton(String colour) {
        setOnnxMap(colour);
    }

    /** Counts down to the renderer's timer end when it gives one; 0 is View.VISIBLE. */
    public final void setTimer() {
        int secondsLeft = getRenderer().OnnxModelMetadata();
        if (secondsLeft > 0) {
            RemoteViews views = getRemoteViews();
            views.setChronometer(TemplateR.id.chronometer, SystemClock.elapsedRealtime() + secondsLeft * 1000L, null, true);
            views.setChronometerCountDown(TemplateR.id.chronometer, true);
            views.setViewVisibility(TemplateR.id.chronometer, 0);
        }
    }
}
