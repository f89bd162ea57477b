/*
 * Material button that reads a text-case code from styled attributes at construction and, when
 * nonzero, installs itself as its own transformation method, so displayed text is re-cased while
 * the stored text stays unchanged.
 */
package com.garmeza.design.button

import android.content.Context
import android.graphics.Rect
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.View
import com.google.android.material.button.MaterialButton
import com.app.dream11Pro.R
import o.capitalizeFirst
import o.capitalizeWords
import java.util.Locale

class D11Button(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs),
    TransformationMethod {
    private var textCaps: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.D11TextAppearance
        )
        textCaps = typedArray.getInt(
            R.styleable.D11TextAppearance_d11TextCaps,
            0
        )
        // Zero means no re-casing, keeping the default transformation.
        if (textCaps != 0) {
            setTransformationMethod(this)
        }
        typedArray.recycle()
    }

    /**
     * Empty: the transformation depends only on textCaps, not focus.
     */
    override fun onFocusChanged(
        view: View?,
        charSequence: CharSequence?,
        focused: Boolean,
        direction: Int,
        rect: Rect?
    ) {

    }

    override fun getTransformation(
        source: CharSequence?,
        view: View?
    ): CharSequence {
        return transformText(source)
    }

    private fun transformText(source: CharSequence?): CharSequence {
        // Example: code 4 shows "play now" as "PLAY NOW"; unknown codes pass text through, and a
        // null source becomes the string "null".
        return when (textCaps) {
            1 -> source.toString().lowercase(Locale.getDefault())
            4 -> source.toString().uppercase(Locale.getDefault())
            2 -> source.toString().capitalizeFirst()
            3 -> source.toString().capitalizeWords()
            else -> source.toString()

        }
    }
}
