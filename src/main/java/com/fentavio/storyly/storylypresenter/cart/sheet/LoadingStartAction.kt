/*
 * Starts a load for a container and tab: it marks the sheet Loading, then passes both result
 * handlers to the sheet's loader.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import com.fentavio.storyly.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda
import o.CartItem

internal class LoadingStartAction(
    private val sheet:    CartSheetView,
    private val cartList: CartListView
) : Lambda<Unit>(3), (CartItem?, Int, () -> Unit) -> Unit {

    override fun invoke(container: CartItem?, tabIndex: Int, onComplete: () -> Unit) {
        sheet.state.setState(CartViewState.Loading)
        // When loader is null, nothing is requested and the state stays Loading.
        sheet.loader?.invoke(
            container,
            tabIndex,
            ContainerReadyHandler(cartList, sheet, onComplete),
            ResultReadyHandler(cartList, sheet, onComplete),
        )
    }
}
