/*
 * Runs the action for the current selection: it locks the selection view, passes snackBarMessage
 * and the selected action with two callbacks to the function from getSalesPrice, and hides the
 * progress view. Both callbacks post to the view's queue, then unlock the selection and reset the
 * button state. Success sets the success state, and failure scrolls to the top, shows the failure
 * text and shows the progress view again.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import android.view.View
import o.ActionFailure

internal class ProductActionHandler(
    private val fragment: ProductDetailView,
    private val view: ProductDetailContentView
) : () -> Unit {
    override fun invoke() {
        // Selection stays disabled until either callback runs, or until no request is sent.
        fragment.selectionView.setSelectionState(false)

        val onSuccess: (Any?) -> Unit = {
            view.post {
                fragment.selectionView.setSelectionState(true)
                fragment.stateHolder.setState(ActionButtonState.Default)
                fragment.setState(ProductDetailState.WithSuccess)
            }
        }

        val onFailure: (ActionFailure) -> Unit = {
            view.post {
                fragment.selectionView.setSelectionState(true)
                fragment.scrollView.fullScroll(View.FOCUS_UP)
                fragment.stateHolder.setState(ActionButtonState.Default)
                fragment.titleView.text = it.text
                if (fragment.progressView.visibility != View.VISIBLE) {
                    fragment.animateVisibility {
                        fragment.progressView.visibility = View.VISIBLE
                    }
                }
            }
        }

        fragment.snackBarMessage?.let {
            fragment.getSalesPrice().invoke(
                it,
                fragment.stateHolder.selectedAction(),
                onSuccess,
                onFailure
            )
        }
        // With no message nothing is sent and no callback will unlock the selection, so it is
        // unlocked here.
        if (fragment.snackBarMessage == null) {
            fragment.selectionView.setSelectionState(true)
        }

        // Runs straight after dispatch, before either callback, so a later failure shows the view
        // again.
        if (fragment.progressView.visibility == View.VISIBLE) {
            fragment.animateVisibility {
                fragment.progressView.visibility = View.GONE
            }
        }
    }
}
