package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * The number field of a prefixed input (the payments OTP row's).
 */
class PrefixEditTextView(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs)
