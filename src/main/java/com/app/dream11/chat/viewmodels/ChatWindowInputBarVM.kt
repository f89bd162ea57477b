/*
 * Holds a chat input bar's state and forwards user actions to IChatInputBarHandler. Each edit to
 * typedText is mirrored into typingTextField. That field, with the connection stream and the
 * reply-preview flag, feeds the send and GIF enable flags. Sending clears typedText, which runs
 * the chain again.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.ui.databinding.RxObservableField
import o.OnKeyboardBackClickListener as EditTextKeyListener
import o.`TextViewCompat$Api17Impl`

class ChatWindowInputBarVM(private val shouldShowGifOption: Boolean,
                           isConnectionEstablished: `TextViewCompat$Api17Impl`<Boolean>,
                           var chatInputBarHandler: IChatInputBarHandler? = null,
                           val editTextKeyListener: EditTextKeyListener? = null) : BaseObservable() {
  val currentUrlPreview = ObservableField<UrlPreviewVM>()
  val currentReplyToMessage = RxObservableField<ReplyToMessageVM>()
  val isFileSendingEnabled = RxObservableField(
          isConnectionEstablished.values { isConnected -> isConnected }
  )

  /**
   * Whether the challenge Call-to-action TextView is visible.
   */
  val challengeCTATextVisibility = ObservableBoolean(true)


  fun resetReplyMessage() {
    currentReplyToMessage.set(null)
    isInputReplyPreviewVisible.set(false)
  }

  /**
   * Saves the current text written in the EditText.
   */
  @get:Bindable
  var typedText = ""
    set(value) {
      field = value
      // generated binding id for typedText
      notifyPropertyChanged(85)

      // Mirroring the text lets isMessageSendingEnabled and isGifEnabled recompute, while the
      // handler receives the trimmed text.
      typingTextField.set(field)
      chatInputBarHandler?.onUserMessageTyping(field.trim())
    }

  /**
   * Sends the trimmed text and the shown preview's urlPreview, or null when none is shown.
   * Clearing goes through the setter, so the handler's typing callback then receives an empty
   * string.
   */
  val onSendButtonClicked: () -> Unit = {
    chatInputBarHandler?.onSendTextMessageRequested(
            typedText.trim(),
            currentUrlPreview.get()?.urlPreview)
    typedText = ""
  }

  val onAddImageClicked: () -> Unit? = { chatInputBarHandler?.onAddImageClick() }
  val onAddGifClicked: () -> Unit? = { chatInputBarHandler?.onAddGIFClick() }

  val onCreateContestClicked: () -> Unit? = { chatInputBarHandler?.onCreateContestClick() }

  /**
   * The CTA shows only when the field is unfocused and empty, so losing focus with "hi" typed
   * keeps it hidden.
   */
  fun onMessageTextFocusChanged(hasFocus: Boolean) {
    // When message body's focus changes, we show/hide call to action.
    challengeCTATextVisibility.set(!hasFocus && typedText.isEmpty())
  }

  /**
   * This must stay above the flags built from it, since property initializers run in declaration
   * order.
   */
  private val typingTextField = RxObservableField(typedText)

  val isMessageSendingEnabled = RxObservableField(
          `TextViewCompat$Api17Impl`.`$values`(isConnectionEstablished, typingTextField.asObservable(),
                  { isConnected: Boolean, typedText: String -> !typedText.isBlank() && isConnected }
          ))

  val isInputReplyPreviewVisible = RxObservableField(false)
  /**
   * GIF needs an empty field, no reply preview, a connection and shouldShowGifOption, so a single
   * typed space already disables it.
   */
  val isGifEnabled = RxObservableField(
          `TextViewCompat$Api17Impl`.`$values`(typingTextField.asObservable(), isInputReplyPreviewVisible.asObservable(), isConnectionEstablished,
                  { typedValue: String, replyPreviewAvailable: Boolean, isConnected: Boolean ->
                    typedValue.isEmpty() && !replyPreviewAvailable && isConnected && shouldShowGifOption
                  }))
}
