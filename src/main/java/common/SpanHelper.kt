package common

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan

/**
 * Written for the group window (not in the first commit): text pieces with a style, joined. A
 * text appearance needs a Context, which these calls do not pass, so a styled piece is set in bold.
 */
object SpanHelper {
    @JvmStatic
    fun setStyle(text: String, style: Int): CharSequence {
        val styled = SpannableString(text)
        styled.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }

    @JvmStatic
    fun concat(vararg parts: CharSequence): CharSequence = TextUtils.concat(*parts)
}
