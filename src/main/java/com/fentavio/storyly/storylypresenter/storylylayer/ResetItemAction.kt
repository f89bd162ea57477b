/*
 * Zero-argument callback that passes only its stored ResettableLayerView item to the presenter's
 * onLayerAction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class ResetItemAction(
    private val presenter: LayerPresenter,
    private val item: ResettableLayerView
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerAction(item)
    }
}
