package com.fentavio.storyly.storylypresenter.cart.sheet

import common.Cart
import common.CartError
import common.CartItem

/**
 * Ignores every argument and never invokes onSuccess or onError.
 */
internal val NoOpUpdateCartAction: (
    basket: CartItem?,
    quantity: Int,
    onSuccess: (Cart) -> Unit,
    onError: (CartError) -> Unit
) -> Unit = { _, _, _, _ -> }
