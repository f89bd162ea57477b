package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The extras template's collapsed view. */
public class ExtrasSmallContentView extends TemplateTextView {
    public ExtrasSmallContentView(Context context, TemplateRenderer renderer) {
        super(context, renderer, TemplateR.layout.small, null);
    }
}
