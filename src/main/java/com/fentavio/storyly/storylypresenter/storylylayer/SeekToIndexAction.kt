/*
 * Callback that forwards its IndexedLayerView item, an Int index and true to the presenter's
 * onLayerAction.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class SeekToIndexAction(
    private val presenter: LayerPresenter,
    private val item: IndexedLayerView
) : (Number) -> Unit {
    override fun invoke(p1: Number) {
        // toInt truncates fractions, so 2.7 gives index 2.
        val triggeredIndex: Int = p1.toInt()
        presenter.onLayerAction(item, triggeredIndex, true)
    }
}
