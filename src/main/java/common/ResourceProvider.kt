package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.app.dream11.ui.CustomTypefaceSpan

/**
 * Resource look-ups for presenters and view models, over the application's Context.
 */
class ResourceProvider(private val context: Context) : shared.IResourceProvider {

    override fun getString(id: Int): String = context.getString(id)

    fun getString(id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)

    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    /** The colour of that id (H2hBannerVm calls the provider for its font colours). */
    operator fun invoke(id: Int): Int = getColor(id)

    fun getDimension(id: Int): Float = context.resources.getDimension(id)

    fun getDrawable(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    /** The text with each span's part (its first occurrence) styled as the span says. */
    fun getStyledText(text: String, spans: List<o.TextSpanInfo>): CharSequence {
        val styled = SpannableString(text)
        for (span in spans) {
            val start = text.indexOf(span.spanText).takeIf { it >= 0 } ?: continue
            applySpan(styled, start, start + span.spanText.length, span.color, span.textAppearance,
                span.onClick, span.isUnderline, span.isStrikeThrough)
        }
        return styled
    }

    /** The text with each span's range styled as the span says. */
    fun getSpannableText(text: String, spans: List<o.TextSpan>): CharSequence {
        val styled = SpannableString(text)
        for (span in spans) {
            applySpan(styled, span.start, span.end, span.color, span.textAppearance, span.onClick,
                span.isUnderline, false)
        }
        return styled
    }

    /** The text with each style's link text (its first occurrence) made clickable and styled. */
    fun formatSpans(text: CharSequence, styles: List<LinkStyle>): CharSequence {
        val styled = SpannableString(text)
        for (style in styles) {
            val start = text.indexOf(style.linkText).takeIf { it >= 0 } ?: continue
            applySpan(styled, start, start + style.linkText.length, style.color, style.textAppearance,
                style.onClick, false, false)
        }
        return styled
    }

    override fun getSpannedText(text: String, spans: ArrayList<shared.ActionSpan>): CharSequence = formatSpans(text, spans)

    private fun applySpan(text: SpannableString, start: Int, end: Int, color: Int?, textAppearance: Int?,
                          onClick: (() -> Unit)?, underline: Boolean, strikeThrough: Boolean) {
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // The span's font is the id of a font name string, which FontCache turns into its Typeface.
        textAppearance?.let { text.setSpan(CustomTypefaceSpan("", o.FontCache.getTypeface(context, context.getString(it))), start, end, flags) }
        color?.let { text.setSpan(ForegroundColorSpan(getColor(it)), start, end, flags) }
        onClick?.let {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = it()
            }, start, end, flags)
        }
        if (underline) text.setSpan(UnderlineSpan(), start, end, flags)
        if (strikeThrough) text.setSpan(StrikethroughSpan(), start, end, flags)
    }

    companion object {
        /** The text as shown: without surrounding white space. */
        @JvmStatic
        fun sanitize(text: String): String = text.trim()
    }
}
