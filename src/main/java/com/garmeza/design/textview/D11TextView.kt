/*
 * Reads a case code from xml at construction and, when it is set, installs the view as its own
 * transformation method so the shown text is recased.
 */
package com.garmeza.design.textview

import android.content.Context
import android.graphics.Rect
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.app.dream11Pro.R
import o.toSentenceCase
import o.toTitleCase
import java.util.Locale

/**
 * Text view that applies the letter case chosen with d11TextCaps in xml.
 * 1 = lower case, 2 = sentence case, 3 = title case, 4 = upper case.
 */
@Suppress("DEPRECATION")
class D11TextView : AppCompatTextView, TransformationMethod {
    /**
     * 0, the default when d11TextCaps is absent, means no transformation.
     */
    private var textCaps = 0
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.D11TextAppearance)
        textCaps = ta.getInt(R.styleable.D11TextAppearance_d11TextCaps, 0)
        // A code outside 1 to 4 still installs the transformation, but falls to the else branch
        // and shows the text unchanged.
        if (textCaps != 0)
            transformationMethod = this
        // Recycled only after the read, since a recycled TypedArray must not be used.
        ta.recycle()
    }

    override fun getTransformation(sequence: CharSequence?, view: View?): CharSequence {
        return valueOf(sequence)
    }

    private fun valueOf(sequence: CharSequence?): CharSequence {
        return when (textCaps) {
            // For example "abc" becomes "ABC", using the default locale.
            4 -> sequence.toString().uppercase(Locale.getDefault())
            2 -> sequence.toString().toSentenceCase()
            3 -> sequence.toString().toTitleCase()
            1 -> sequence.toString().lowercase(Locale.getDefault())
            else -> sequence.toString()
        }
    }

    /**
     * Required by TransformationMethod; left empty because the recasing does not depend on focus.
     */
    override fun onFocusChanged(view: View?, sequence: CharSequence?, z: Boolean, i: Int, rect: Rect?) {}
}
