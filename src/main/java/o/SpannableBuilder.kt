package o

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import com.fentavio.storyly.config.styling.TextDecoration

/** Text of a text layer's pieces, decorated as the layer's [TextContent] says. */
object SpannableBuilder {
    @JvmStatic
    fun build(text: String, style: TextContent?): Spannable {
        val spannable = SpannableString(text)
        val decoration = style?.textDecoration
        if (decoration == TextDecoration.UNDERLINE || decoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
            spannable.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (decoration == TextDecoration.STRIKE_THROUGH || decoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
            spannable.setSpan(StrikethroughSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
