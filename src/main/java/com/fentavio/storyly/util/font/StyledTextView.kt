package com.fentavio.storyly.util.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import o.FontInfo

/** The text view of the story layers, whose typeface is set from a layer's [FontInfo]. */
class StyledTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** Applies [font] (its family, else the default typeface), then calls [onLoaded]. */
    fun setFont(font: FontInfo, onLoaded: () -> Unit) {
        typeface = font.family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT
        onLoaded()
    }
}
