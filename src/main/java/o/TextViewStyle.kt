/*
 * Sets a TextView's typeface style from two flags. The plain case first derives a normal-style
 * typeface, which drops any bold or italic carried over from the current one.
 */
package o

import android.graphics.Typeface
import android.widget.TextView

fun TextView.applyStyle(
    isBoldActive: Boolean,
    isItalicActive: Boolean
) {
    when {
        isBoldActive && isItalicActive -> setTypeface(
            typeface,
            Typeface.BOLD_ITALIC
        )
        isBoldActive -> setTypeface(typeface, Typeface.BOLD)
        isItalicActive -> setTypeface(typeface, Typeface.ITALIC)
        else -> setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
}
