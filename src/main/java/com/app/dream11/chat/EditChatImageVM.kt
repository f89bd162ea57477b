package com.app.dream11.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.dream11.BR

/**
 * The chat image edit screen's page: the picked image, the message typed with it, an optional
 * title, and whether a send can start (not while one is under way or the chat connection failed).
 */
class EditChatImageVM(val handler: ImageEditHandler?) : BaseObservable() {

    @get:Bindable
    var imagePath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.imagePath)
        }

    @get:Bindable
    var typedMessage: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.typedMessage)
        }

    @get:Bindable
    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.showTitle)
        }

    /** The title shows only when there is one. */
    @get:Bindable
    val showTitle: Boolean
        get() = !title.isNullOrEmpty()

    var connectionStatus: ConnectionEvent? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSendingEnabled)
        }

    var fileSendingStarted: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fileSendingEnabled)
        }

    @get:Bindable
    val isFileSendingEnabled: Boolean
        get() = !fileSendingStarted && connectionStatus != ConnectionEvent.CONNECTION_ERROR
}
