/*
 * Callback that sets the presenter's isBottomSheetOpened flag first, then runs the function
 * returned by getBottomSheet.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import common.StorylyPresenter as LayerPresenter

internal class OpenSheetAction(
    private val presenter: LayerPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.isBottomSheetOpened = true
        presenter.getBottomSheet().invoke()
    }
}
