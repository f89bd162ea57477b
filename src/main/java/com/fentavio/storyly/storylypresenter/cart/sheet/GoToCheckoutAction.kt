/*
 * Moves the sheet into its WithGoToCheckout state when invoked, taking no arguments.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import kotlin.jvm.internal.Lambda

internal class GoToCheckoutAction(private val sheet: CartSheetView) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sheet.applyState(CartSheetState.WithGoToCheckout)
    }
}
