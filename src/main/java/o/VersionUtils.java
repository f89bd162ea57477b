/*
 * Two unrelated static helpers. One compares a saved version string with a new one. The other
 * builds a TextDrawable sized to the display width from emoji-processed text, a text size and an
 * optional tilt. Each setting step is followed by updateLayout and then invalidateSelf, so the
 * layout is recomputed before the drawable is redrawn.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.emoji2.text.EmojiCompat;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUtils {
    /** Whether a version given now differs from the one saved (a saved "" or null differs from any given one). */
    public static boolean hasChanged(String saved, String updated) {
        // A null update always yields false. For example, saved "1.0" with updated "1.1" gives
        // true, and "1.0" with "1.0" gives false.
        return updated != null && !updated.equals(saved);
    }

    public static final TextDrawable build(Context context, String text, float textSize, Float angle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        TextDrawable icon = new TextDrawable(context, widthPixels);
        SpannableString spannableString = new SpannableString(EmojiCompat.get().process(text));
        Intrinsics.checkNotNullParameter(spannableString, "spannable");
        Spannable spannable = icon.text;
        // The text is replaced, with a relayout, only when the drawable has none or holds
        // different content.
        if (spannable == null || !Intrinsics.areEqual(spannable, spannableString)) {
            icon.text = spannableString;
            icon.updateLayout();
            icon.invalidateSelf();
        }
        // The size is always applied, followed by another relayout, because a new size changes the
        // measured text.
        icon.textPaint.setTextSize(textSize);
        icon.updateLayout();
        icon.invalidateSelf();
        // A null angle leaves the drawable's angle as it was. For example, 15f is stored, while
        // 30f or -45f are ignored.
        if (angle != null) {
            float floatValue = angle.floatValue();
            // Only values strictly between -30 and 30 are applied.
            if (floatValue > -30.0f && floatValue < 30.0f) {
                icon.angle = floatValue;
                icon.updateLayout();
                icon.invalidateSelf();
            }
        }
        return icon;
    }
}
