package common;

import android.widget.TextView;

import o.ViewStyles;

/** Stand-in for the stories SDK's text styles: a title's metrics come from its size alone. */
public final class TextStyles {
    private TextStyles() {
    }

    public static void applyTitleStyle(TextView textView) {
        ViewStyles.reset(textView);
    }
}
