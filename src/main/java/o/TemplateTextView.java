package o;

import android.content.Context;
import android.text.Html;

import com.clevertap.android.pushtemplates.TemplateRenderer;

/** A template view showing the renderer's title and a message (the renderer's unless one is given). */
public class TemplateTextView extends TemplateContentView {
    public TemplateTextView(Context context, TemplateRenderer renderer, int layoutId, String message) {
        super(context, null, renderer, layoutId);
        setTitle(renderer.MapInfo());
        String text = message != null ? message : renderer.getMapKeys();
        if (text != null && text.length() > 0) {
            getRemoteView().setTextViewText(TemplateR.id.msg, Html.fromHtml(text, 0));
        }
    }
}
