/*
 * Defines a text replacement span that carries a drawable and can be bound to a TextView.
 * Subclasses supply how it starts, stops, prepares, attaches and detaches, and how it reports its
 * level and drawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

public abstract class AttachableDrawableSpan extends ReplacementSpan implements SpanCallback {
    public abstract void start();

    public abstract void stop();

    public abstract int getLevel();

    public abstract void detach();

    public abstract void attach(TextView textView);

    public abstract void prepare();

    public abstract Drawable getDrawable();

    /**
     * Finds every such span across the whole text and calls prepare before attach on each, so each
     * span is set up before it is bound to the view. A text with no such spans does nothing.
     */
    public static void attachAll(Spannable spannable, TextView textView) {
        for (AttachableDrawableSpan span : spannable.getSpans(0, spannable.length(), AttachableDrawableSpan.class)) {
            span.prepare();
            span.attach(textView);
        }
    }
}
