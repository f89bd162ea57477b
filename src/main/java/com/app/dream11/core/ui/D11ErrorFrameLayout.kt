package com.app.dream11.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import o.ErrorResponse

/**
 * A frame that holds the error of the content it wraps (MyPromotionView): the last error set, and
 * the view its message is shown against; reset clears the error once content loads.
 */
open class D11ErrorFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var rootView: View? = null
    private var errorResponse: ErrorResponse? = null

    fun setRootViewForSnackbar(view: View?) {
        rootView = view
    }

    fun setErrorResponse(errorResponse: ErrorResponse?) {
        this.errorResponse = errorResponse
    }

    fun reset() {
        errorResponse = null
    }
}
