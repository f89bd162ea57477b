package com.fentavio.storyly.storylypresenter.storylylayer

import common.Callback
import common.StorylyPresenter
import common.UnitValue

class ShowLayerAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val layer: StorylyLayerView
) : Callback<UnitValue> {
    override fun invoke(): UnitValue {
        // Identical to HideLayerAction except for the true flag; both pass 2 as the final
        // argument.
        StorylyPresenter.updateLayer(presenter, layer, true, 2)
        return UnitValue.INSTANCE
    }
}
