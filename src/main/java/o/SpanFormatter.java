/*
 * Builds a SpannableString from text by walking the TextSpanSpec list in order and applying each
 * spec's styles over one range from start to end. A click listener becomes a ClickableSpan with no
 * underline, a font resource becomes a CustomTypefaceSpan from FontCache, a color resource becomes
 * a ForegroundColorSpan, and two flags add underline or strikethrough. A single spec can stack
 * several spans on the same range, and later specs may overlap earlier ones.
 */
package o;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.dream11.ui.CustomTypefaceSpan;

import java.util.List;

public final class SpanFormatter {

    public static final SpanFormatter INSTANCE = new SpanFormatter();

    private SpanFormatter() {
    }

    /**
     * All three arguments are checked first, so a null one fails before any span is built. An
     * empty list returns the text wrapped in a SpannableString with no spans.
     */
    public static CharSequence format(CharSequence text, List<TextSpanSpec> list, final Context context) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(list, "list");
        NullChecks.checkParameter(context, "context");
        SpannableString spannableString = new SpannableString(text);
        for (final TextSpanSpec span : list) {
            // The start and end are worked out once per spec and shared by every span that spec
            // adds. For example, a spec with start 4 and no length, over text of length 10, gets
            // start 4 and end 10.
            final int start = NumberDefaults.orDefault(span.getStart(), 0);
            // Without an explicit length the span runs to the end of the text
            int end = start + NumberDefaults.orElse(span.getLength(), text.length() - start);
            if (span.getClickListener() != null) {
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take on the span. Every span in this method uses the same
                // flag.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        NullChecks.checkParameter(view, "widget");
                        // The listener is read from the spec when the click happens, not when the
                        // span is built.
                        span.getClickListener().invoke();
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        NullChecks.checkParameter(textPaint, "ds");
                        super.updateDrawState(textPaint);
                        // super keeps the link color, and this turns off the underline that
                        // ClickableSpan draws by default. An underline comes back only through the
                        // spec's own flag below.
                        textPaint.setUnderlineText(false);
                    }
                }, start, end, 33);
            }
            if (span.getFontRes() != null) {
                // The font resource is a string resource, and its text is handed to FontCache as
                // the typeface name.
                spannableString.setSpan(new CustomTypefaceSpan("", FontCache.getTypeface(context, context.getString(span.getFontRes().intValue()))), start, end, 33);
            }
            if (span.getColorRes() != null) {
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, span.getColorRes().intValue())), start, end, 33);
            }
            if (span.isUnderlined()) {
                spannableString.setSpan(new UnderlineSpan(), start, end, 33);
            }
            if (span.isStrikethrough()) {
                spannableString.setSpan(new StrikethroughSpan(), start, end, 33);
            }
        }
        return spannableString;
    }
}
