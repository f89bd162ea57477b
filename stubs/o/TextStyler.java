package o;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the engagement SDK's text styler: styles a flow text view as FlowViewBuilder does, the border drawn as its stroke. */
public final class TextStyler {
    private TextStyler() {
    }

    public static void applyStyle(Context context, ThemeConfig theme, TextStyle style, TextView textView, String text, Boolean hideUntilFontLoaded) {
        style.strokeColor = style.borderColor;
        style.strokeWidth = style.borderWidth;
        FlowViewBuilder.applyTextStyle(context, (ViewNode) theme, style, textView, text, hideUntilFontLoaded);
    }
}
