/*
 * Holds a presenter and a product list item as a no-argument function, so a caller can store it
 * and later run StorylyPresenter.updateLayer with null.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListItem

class ClearProductAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val product: ProductListItem
) : () -> Unit {
    override fun invoke() {
        StorylyPresenter.updateLayer(presenter, product, null, 6)
    }
}
