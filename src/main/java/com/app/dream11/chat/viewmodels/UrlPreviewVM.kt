package com.app.dream11.chat.viewmodels

import android.net.Uri
import android.view.MotionEvent
import androidx.databinding.BaseObservable
import o.LinkPreview

/**
 * Written for the chat window (not in the first commit): the preview of a link in a message or in
 * the input bar, from the message's LinkPreview. Its bindings read title, description, host and
 * image; touches on it go to the listener (the message's view model).
 */
class UrlPreviewVM(val urlPreview: LinkPreview, private val listener: URLPreviewClickListener?) :
  BaseObservable() {

  val title: String? get() = urlPreview.title
  val description: String? get() = urlPreview.description
  val image: String? get() = urlPreview.image
  val host: String? get() = urlPreview.url?.let { Uri.parse(it).host }

  val viewLongPressListener = object : IMessageViewTouchListener {
    override fun onMessageSingleClicked(event: MotionEvent) {
      urlPreview.url?.let { listener?.onUrlPreviewClicked(it, this@UrlPreviewVM) }
    }

    override fun onMessageDoubleTapped(event: MotionEvent) {
      listener?.onUrlPreviewDoubleTapped(event)
    }

    override fun onMessageLongPressed(event: MotionEvent) {
      listener?.onUrlPreviewLongClick(event)
    }
  }

  interface URLPreviewClickListener {
    fun onUrlPreviewClicked(url: String, urlPreview: UrlPreviewVM)
    fun onUrlPreviewDoubleTapped(event: MotionEvent)
    fun onUrlPreviewLongClick(event: MotionEvent)
  }
}
