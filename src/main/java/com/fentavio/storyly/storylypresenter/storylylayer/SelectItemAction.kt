/*
 * Zero-argument callback that passes only its stored SelectableLayerView item to the presenter's
 * onLayerAction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class SelectItemAction(
    private val presenter: LayerPresenter,
    private val item: SelectableLayerView
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerAction(item)
    }
}
