package com.fentavio.storyly.storylypresenter.storylylayer

import androidx.core.view.children
import common.StorylyPresenter as LayerPresenter

/**
 * Usable anywhere a plain () -> Unit callback is expected.
 */
class LayerChildRefresher(
    val presenter: LayerPresenter
) : () -> Unit {

    // Refreshes every child of the layer view that supports it.
    override operator fun invoke() {
        // Only direct children are checked; views nested inside them are never refreshed.
        presenter.layerView.children.forEach { child ->
            if (child is MappableChildView) {
                child.refresh()
            }
        }
    }
}
