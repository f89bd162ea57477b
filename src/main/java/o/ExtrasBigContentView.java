package o;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The extras template's expanded view. */
public class ExtrasBigContentView extends TemplateTextView {
    public ExtrasBigContentView(Context context, TemplateRenderer renderer, Bundle extras) {
        super(context, renderer, TemplateR.layout.timer, null);
    }
}
