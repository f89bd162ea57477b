package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

import app.BaseTemplateService;

/** A template content view (BaseTemplateService) under the member names its subclasses call. */
public class TrustedWebActivityDisplayMode$ImmersiveMode extends BaseTemplateService {
    public TrustedWebActivityDisplayMode$ImmersiveMode(Context context, int layoutId, TemplateRenderer renderer) {
        super(context, layoutId, renderer);
    }

    public final void invoke() {
        initViews();
    }

    /** The background colour. */
    public final void ah$a(String colour) {
        setCustomMetadata(colour);
    }

    /** The title's colour. */
    public final void values(String colour) {
        setViewFlipper(colour);
    }

    public final void invoke(String title) {
        setTitle(title);
    }

    /** The message's colour. */
    public final void valueOf(String colour) {
        setButton(colour);
    }

    public final void valueOf() {
        setTimer();
    }
}
