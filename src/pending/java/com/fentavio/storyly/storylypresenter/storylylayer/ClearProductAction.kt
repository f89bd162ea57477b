package com.fentavio.storyly.storylypresenter.storylylayer

import common.Callback
import common.StorylyPresenter
import common.UnitValue
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListItem

class ClearProductAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val product: ProductListItem
) : Callback<UnitValue> {
    override fun invoke(): UnitValue {
        // Passes null where the show and hide actions pass a boolean, and 6 instead of 2.
        StorylyPresenter.updateLayer(presenter, product, null, 6)
        return UnitValue.INSTANCE
    }
}
