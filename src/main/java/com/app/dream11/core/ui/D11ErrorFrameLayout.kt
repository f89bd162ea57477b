package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.ErrorResponse

/**
 * A frame around the content it wraps (MyPromotionView); the error and the view its message would be
 * shown against are handed to it, but nothing reads them back, so it keeps neither.
 */
open class D11ErrorFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setRootViewForSnackbar(view: View?) {
    }

    fun setErrorResponse(errorResponse: ErrorResponse?) {
    }

    fun reset() {
    }
}
