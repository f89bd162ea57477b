/*
 * Handles a cart event result by posting the work to the list view, so the sheet resets to
 * Default, signals completion, scrolls to the top, shows the result text as its title and reveals
 * the empty view.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import android.view.View
import com.fentavio.storyly.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda
import app.STRCartEventResult as CartResult

internal class ResultReadyHandler(
    private val view:       CartListView,
    private val sheet:      CartSheetView,
    private val onComplete: () -> Unit
) : Lambda<Unit>(1), (CartResult) -> Unit {

    companion object {

        /** Applies a result to the sheet's scroll position, title and empty view. */
        private fun applyResult(
            sheet:      CartSheetView,
            onComplete: () -> Unit,
            result:     CartResult
        ) {
            sheet.state.setState(CartViewState.Default)
            onComplete()
            sheet.scrollView.fullScroll(View.FOCUS_UP)
            sheet.titleView.text = result.text()

            // Only an invisible empty view queues a layout callback, so repeated results add no
            // further callbacks.
            if (sheet.emptyView.visibility != View.VISIBLE) {
                sheet.afterLayout { sheet.emptyView.visibility = View.VISIBLE }
            }
        }
    }

    override fun invoke(result: CartResult) {
        postResult(result)
    }

    /**
     * Deferred through post, so invoke returns before any change to the sheet.
     */
    private fun postResult(result: CartResult) {
        view.post { applyResult(sheet, onComplete, result) }
    }
}
