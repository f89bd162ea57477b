package com.app.dream11.chat

/**
 * The taps of the chat image edit screen (its binding's cancel, rotate and send buttons), which its
 * presenter handles.
 */
interface ImageEditHandler {
    fun onSendClick()

    fun onCancelClick()

    fun onRotateClick()
}
