package com.app.dream11.chat.chatflowstates

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/**
 * Opens the chat image edit screen (CHAT_SHARE_CROP_IMAGE) for a picked image, with the message
 * typed so far and an optional screen title. The image path and message go under the keys the
 * screen's result uses.
 */
class CropShareImageFlowState @JvmOverloads constructor(
    imagePath: String,
    message: String? = null,
    screenTitle: String? = null,
) : FlowState(FlowStates.CHAT_SHARE_CROP_IMAGE) {
    init {
        putExtra(argImagePath, imagePath)
        if (message != null) {
            putExtra(argMessage, message)
        }
        if (screenTitle != null) {
            putExtra(argScreenTitle, screenTitle)
        }
    }

    val imagePath: String?
        get() = getExtra(argImagePath) as? String

    val message: String?
        get() = getExtra(argMessage) as? String

    val screenTitle: String?
        get() = getExtra(argScreenTitle) as? String

    companion object {
        const val argImagePath = "image_path"
        const val argMessage = "message"
        const val argScreenTitle = "screen_title"
    }
}
