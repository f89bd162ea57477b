/*
 * Passes its stored tab list to the sheet's tabs setup when invoked, taking no arguments.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import kotlin.jvm.internal.Lambda
import o.CartItem

internal class TabsSetupAction(
    private val sheet: CartSheetView,
    private val tabs:  List<CartItem>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sheet.tabsOf().setup(tabs)
    }
}
