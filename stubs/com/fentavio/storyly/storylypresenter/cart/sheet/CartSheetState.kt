package com.fentavio.storyly.storylypresenter.cart.sheet

import app.STRCartEventResult
import o.ActionBarContainer
import o.CartItem

// Stand-in for the stories SDK's cart-sheet states and the sheet's cart state as its handlers see it.

/** How the sheet was dismissed: plainly, or to go on to checkout. */
internal enum class CartSheetState {
    Default,
    WithGoToCheckout
}

/** The cart's progress while an update runs: the cart indicator's state. */
internal typealias CartViewState = CartIndicatorState

/** The sheet's cart state: progress and the latest cart go to its cart indicator. */
internal class CartSheetViewState(private val indicator: CartIndicatorView) {
    fun setState(state: CartViewState) {
        indicator.state = state
    }

    /** A null cart keeps the one shown. */
    fun setContainer(cart: ActionBarContainer?) {
        indicator.updateCart(cart)
    }
}

/**
 * The handlers' `sheet.state`: the sheet's own `state` (how it was dismissed) is private to it, so
 * from outside the sheet this name gives its cart state.
 */
internal val CartSheetView.state: CartSheetViewState get() = viewState

internal fun ActionBarContainer.items(): List<CartItem> = items

/** The message an update's error carries. */
internal fun STRCartEventResult.text(): String = message
