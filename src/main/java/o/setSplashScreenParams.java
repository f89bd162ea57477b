/*
 * Notification content builder that first runs the superclass constructor with the same arguments.
 * It then makes a fixed sequence of inherited calls, fed by the TemplateRenderer's custom metadata
 * and two further renderer values, and ends with a no-argument valueOf.
 */
package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;
import kotlin.jvm.internal.Intrinsics;

public class setSplashScreenParams extends TrustedWebActivityDisplayMode$ImmersiveMode {
    public setSplashScreenParams(Context context, int notificationID, TemplateRenderer templateRenderer) {
        super(context, notificationID, templateRenderer);
        // Java requires the super call to come first, so these null checks run only after the
        // superclass constructor has already received the same arguments.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        invoke();
        ah$a(templateRenderer.getCustomMetadata());
        values(templateRenderer.mapFromOnnxJavaType());
        invoke(templateRenderer.MapInfo());
        valueOf(templateRenderer.OnnxMap());
        valueOf();
    }
}
