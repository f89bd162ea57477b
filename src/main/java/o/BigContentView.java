package o;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** A template's expanded view. */
public class BigContentView extends TemplateTextView {
    public BigContentView(Context context, TemplateRenderer renderer, Bundle extras) {
        super(context, renderer, TemplateR.layout.timer, null);
    }
}
