/*
 * Supplies a default for the sheet's cart update callback that ignores all four arguments.
 */
package com.fentavio.storyly.storylypresenter.cart.sheet

import o.ActionBarContainer as Cart
import app.STRCartEventResult as CartError
import o.CartItem

/**
 * Neither onSuccess nor onError is ever called, so a caller waiting on either callback gets no
 * response.
 */
internal val NoOpUpdateCartAction: (
    basket: CartItem?,
    quantity: Int,
    onSuccess: (Cart) -> Unit,
    onError: (CartError) -> Unit
) -> Unit = { _, _, _, _ -> }
