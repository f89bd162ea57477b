package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The number field of a prefixed input (the payments OTP row's): the prefix (a country code) shows
 * before the number, as its input layout's prefix text; the field's text is the number alone.
 */
class PrefixEditTextView(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {
    var prefix: String? = null
        set(value) {
            field = value
            var layout = parent
            while (layout != null && layout !is TextInputLayout) {
                layout = layout.parent
            }
            (layout as? TextInputLayout)?.prefixText = value
        }

    companion object {
        @JvmStatic
        fun setPrefix(view: PrefixEditTextView?, prefix: String?) {
            view?.prefix = prefix
        }
    }
}
