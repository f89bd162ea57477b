/*
 * Zero-argument callback that passes its stored ReplayException item to the presenter's
 * onLayerAction, marked as not user-triggered.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class CloseLayerAction(
    private val presenter: LayerPresenter,
    private val item: ReplayException
) : () -> Unit {
    override fun invoke() {
        presenter.onLayerAction(item, userTriggered = false)
    }
}
