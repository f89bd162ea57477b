package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import common.PagerAnimationController
import common.PagerAnimationViewModel

/**
 * The chat list's empty state: its two buttons go to the handler, and its intro pager reports
 * page selections to pagerListener. The intro's own animation (Lottie file, indicator, frames) is
 * not in the tree, so the pager gets none.
 */
class ChatEmptyStateVM(
    val handler: IChatEmptyStateHandler?,
    pagerListener: PagerAnimationViewModel.PageListener?
) : BaseObservable() {
    val pagerAnimationVM = PagerAnimationViewModel(0, pagerListener, "", PagerAnimationController.Config(0f, 0f, 0))

    interface IChatEmptyStateHandler {
        fun onCreateGroupClicked()
        fun onStartDMClicked()
    }
}
