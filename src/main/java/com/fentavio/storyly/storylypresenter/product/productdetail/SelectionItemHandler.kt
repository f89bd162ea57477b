/*
 * Binds the chosen item into the detail view, then passes its snackBarMessage, which may be null,
 * to getProductGroupId's function.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import o.SelectionItem

internal class SelectionItemHandler(
    private val fragment: ProductDetailView
) : (SelectionItem) -> Unit {
    override fun invoke(state: SelectionItem) {
        fragment.bindState(state)
        fragment.getProductGroupId().invoke(fragment.snackBarMessage)
    }
}
