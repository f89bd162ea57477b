package com.fentavio.storyly.storylypresenter.storylylayer

import common.Callback
import common.StorylyPresenter
import common.UnitValue

class HideLayerAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val layer: StorylyLayerView
) : Callback<UnitValue> {
    override fun invoke(): UnitValue {
        // Mirrors ShowLayerAction with the flag set to false; the final argument stays 2.
        StorylyPresenter.updateLayer(presenter, layer, false, 2)
        return UnitValue.INSTANCE
    }
}
