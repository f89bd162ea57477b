/*
 * Stands in for the engagement SDK's text styler (the SDK is not served), as
 * o/StoryThumbnailAdapter.java calls it: the text goes into the view through the story overlay
 * binder, centred when the style says CENTER.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import app.TitleStyle;

public final class TextStyler {
    private TextStyler() {
    }

    public static void apply(Context context, TextStyle style, TitleStyle titleStyle, TextView view, String text, boolean single) {
        StoryOverlays.bindNode(context, new StoryNode(), titleStyle, view, text, single);
        if ("CENTER".equals(style.alignment)) {
            view.setGravity(Gravity.CENTER);
        }
    }
}
