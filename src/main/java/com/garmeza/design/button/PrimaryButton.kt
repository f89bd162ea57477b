package com.garmeza.design.button

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The design system's primary action button.
 */
class PrimaryButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs)
