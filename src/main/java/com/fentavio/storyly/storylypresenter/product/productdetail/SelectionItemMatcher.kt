/*
 * Matches any item whose name equals the supplier's name, and ignores all other fields.
 */
package com.fentavio.storyly.storylypresenter.product.productdetail

import o.SelectionItem

internal class SelectionItemMatcher(
    private val supplier: SelectionItem
) : (SelectionItem) -> Boolean {
    override fun invoke(state: SelectionItem): Boolean {
        return state.name == supplier.name
    }
}
