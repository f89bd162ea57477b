/*
 * Zero-argument callback that passes its stored IndexedLayerView item to the presenter's
 * onLayerAction, marked as not user-triggered.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class DeselectItemAction(
    private val presenter: LayerPresenter,
    private val item: IndexedLayerView
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerAction(item, userTriggered = false)
    }
}
