package o;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** The extras template's expanded view listing the extras named by the renderer's string keys; bit 8 of {@code defaults} selects the default layout. */
public class StringKeysContentView extends TemplateTextView {
    public StringKeysContentView(Context context, TemplateRenderer renderer, Bundle extras, int layoutId, int defaults) {
        super(context, renderer, (defaults & 8) != 0 ? TemplateR.layout.timer : layoutId, keyedText(renderer.getStringKeys(), extras));
    }

    /** One line per comma-separated key that the extras hold: "key: value". */
    private static String keyedText(String keys, Bundle extras) {
        StringBuilder text = new StringBuilder();
        for (String key : keys.split(",")) {
            Object value = extras.get(key.trim());
            if (value != null) {
                text.append(text.length() > 0 ? "<br>" : "").append(key.trim()).append(": ").append(value);
            }
        }
        return text.toString();
    }
}
