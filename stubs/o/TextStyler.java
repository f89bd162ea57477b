/*
 * Stands in for the engagement SDK's text styler (the SDK is not served): a flow text view is styled
 * as FlowViewBuilder does, the border drawn as its stroke; a story row's text goes into the view
 * through the story overlay binder, centred when the style says CENTER (o/StoryThumbnailAdapter.java).
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import app.TitleStyle;

public final class TextStyler {
    private TextStyler() {
    }

    public static void applyStyle(Context context, ThemeConfig theme, TextStyle style, TextView textView, String text, Boolean hideUntilFontLoaded) {
        style.strokeColor = style.borderColor;
        style.strokeWidth = style.borderWidth;
        FlowViewBuilder.applyTextStyle(context, (ViewNode) theme, style, textView, text, hideUntilFontLoaded);
    }

    public static void apply(Context context, TextStyle style, TitleStyle titleStyle, TextView view, String text, boolean single) {
        StoryOverlays.bindNode(context, new StoryNode(), titleStyle, view, text, single);
        if ("CENTER".equals(style.alignment)) {
            view.setGravity(Gravity.CENTER);
        }
    }
}
