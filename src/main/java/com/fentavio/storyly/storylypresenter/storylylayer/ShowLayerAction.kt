/*
 * Built like the hide action, but invoking it passes true rather than false to
 * StorylyPresenter.updateLayer.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter

class ShowLayerAction(
    @JvmField val presenter: StorylyPresenter,
    @JvmField val layer: StorylyLayerView
) : () -> Unit {
    override fun invoke() {
        StorylyPresenter.updateLayer(presenter, layer, true, 2)
    }
}
