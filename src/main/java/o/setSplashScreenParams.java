package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

public class setSplashScreenParams extends TrustedWebActivityDisplayMode$ImmersiveMode {
    public setSplashScreenParams(Context context, int notificationID, TemplateRenderer templateRenderer) {
        super(context, notificationID, templateRenderer);
        ViewStubBindingAdapter.Instrument(context, "context");
        ViewStubBindingAdapter.Instrument(templateRenderer, "renderer");
        // These calls run after the superclass constructor has finished, so the base is fully
        // built before the renderer's values are applied, in this order.
        invoke();
        ah$a(templateRenderer.getCustomMetadata());
        values(templateRenderer.mapFromOnnxJavaType());
        invoke(templateRenderer.MapInfo());
        valueOf(templateRenderer.OnnxMap());
        valueOf();
    }
}
