/*
 * Holds a presenter and a layer view as a no-argument callback; invoking it calls
 * StorylyPresenter.updateLayer with false.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter

class HideLayerAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val layer: StorylyLayerView
) : () -> Unit {
    override fun invoke() {
        StorylyPresenter.updateLayer(presenter, layer, false, 2)
    }
}
