package com.app.dream11.social.ui

import com.app.dream11.chat.models.FullScreenImagePreviewData
import o.FlowViewModel
import o.ImagePreviewState

/**
 * The full-screen image's presenter: its page model is the image, the toolbar's title and subtitle
 * and the caption that the flow state (FULL_SCREEN_IMAGE, FULL_SCREEN_IMAGE_WITH_BLOCK_SS) carries.
 */
class FullScreenImagePresenter : FlowViewModel<ImagePreviewState>() {

    override fun initializeVM(): ImagePreviewState = ImagePreviewState(
        FullScreenImagePreviewData(
            flowState?.getString(IMAGE_URL),
            flowState?.getString(TITLE),
            flowState?.getString(SUB_TITLE),
            flowState?.getString(CAPTION),
        )
    )

    companion object {
        /** The flow state's extras: the image's address, the toolbar's title and subtitle, the caption. */
        const val IMAGE_URL = "image_url"
        const val TITLE = "title"
        const val SUB_TITLE = "subTitle"
        const val CAPTION = "caption"
    }
}
