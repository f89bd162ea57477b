/*
 * Turns the text of a TextView into linked text whose URL spans are DreamUrlSpan instances
 * carrying this object's listener and enabled flag. getTransformation first runs Linkify on the
 * view itself, then swaps each URLSpan in the view's current Spannable text for a DreamUrlSpan
 * over the same range and returns that Spannable. For any other view, or for text that isn't
 * Spannable, it returns the source unchanged.
 */
package o;

import android.text.Spannable;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.app.dream11.ui.DreamUrlSpan;

public class LinkifyTransformation implements TransformationMethod {
    /**
     * Both fields are passed unchanged into every DreamUrlSpan this object creates.
     */
    boolean enabled;
    DreamUrlSpan.UrlActionListener spanFactory;

    /**
     * Focus changes need no work here, so this method does nothing.
     */
    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
    }

    public LinkifyTransformation(DreamUrlSpan.UrlActionListener spanFactory, boolean enabled) {
        this.spanFactory = spanFactory;
        this.enabled = enabled;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            Linkify.addLinks(textView, 15);
            if (textView.getText() != null && (textView.getText() instanceof Spannable)) {
                Spannable spannable = (Spannable) textView.getText();
                // Collects URLSpans across the whole text, including any that were present before
                // Linkify ran.
                URLSpan[] spans = spannable.getSpans(0, textView.length(), URLSpan.class);
                // Replace every plain URLSpan with a DreamUrlSpan, walking backwards.
                for (int length = spans.length - 1; length >= 0; length--) {
                    URLSpan span = spans[length];
                    // Start and end are read before removeSpan, because a span that has been
                    // removed no longer reports its range.
                    int spanStart = spannable.getSpanStart(span);
                    int spanEnd = spannable.getSpanEnd(span);
                    String url = span.getURL();
                    spannable.removeSpan(span);
                    spannable.setSpan(new DreamUrlSpan(url, textView, this.enabled, this.spanFactory), spanStart, spanEnd, 33);
                }
                return spannable;
            }
            return source;
        }
        return source;
    }
}
