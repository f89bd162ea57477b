/*
 * Zero-argument callback that passes only its stored TextLayerView item to the presenter's
 * onLayerAction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class RemoveItemAction(
    private val presenter: LayerPresenter,
    private val item: TextLayerView
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerAction(item)
    }
}
