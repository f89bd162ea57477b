/*
 * Builds a timer notification from a TemplateRenderer. The collapsed and expanded views both need
 * the duration from getPriority, and each returns null when no usable value exists. Taps go
 * through PendingIntentFactory, and no dismiss intent is supplied.
 */
package app;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public final class TimerNotificationTemplate extends BaseNotificationTemplate {
    private TemplateRenderer $renderer;

    public TimerNotificationTemplate(TemplateRenderer templateRenderer, Bundle bundle) {
        super(templateRenderer);
        // Kept so that getPriority and buildPendingIntent read the same renderer that was given at
        // construction.
        this.$renderer = templateRenderer;
    }

    @Override
    protected RemoteViews buildContent(Context context, TemplateRenderer templateRenderer) {
        Integer priority = getPriority();
        if (priority == null) {
            return null;
        }
        return new SmallContentView(context, priority, templateRenderer, 0, 8).build();
    }

    @Override
    protected RemoteViews buildExpanded(Context context, TemplateRenderer templateRenderer) {
        Integer priority = getPriority();
        if (priority == null) {
            return null;
        }
        return new o.TemplateRemoteView(context, priority, templateRenderer).getRemoteView();
    }

    @Override
    protected PendingIntent buildPendingIntent(Context context, Bundle bundle, int i) {
        return PendingIntentFactory.build(context, i, bundle, true, 30, this.$renderer);
    }

    /**
     * Prefers renderer.equals() when it is not -1 and is at least 10, and otherwise uses
     * OnnxModelMetadata() when that is at least 10. The chosen value times 1000, plus 1000, is
     * returned, so 15 gives 16000. Anything lower logs an error and yields null.
     */
    private final Integer getPriority() {
        Integer num;
        if (this.$renderer.equals() != -1 && this.$renderer.equals() >= 10) {
            num = (this.$renderer.equals() * 1000) + 1000;
        } else if (this.$renderer.OnnxModelMetadata() >= 10) {
            num = (this.$renderer.OnnxModelMetadata() * 1000) + 1000;
        } else {
            TemplateLog.logError();
            num = null;
        }
        return num;
    }

    @Override
    protected PendingIntent buildDismissIntent(Context context, Bundle bundle, int i) {
        return null;
    }
}
