package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser

/**
 * Page state of the group-join sheet: the previewed channel (name, cover, member count), the
 * members shown, the loading flags and an error text. The join button goes to the handler.
 */
class GroupJoinVM(val groupJoinHandler: GroupJoinHandler?) : BaseObservable() {
    val isLoading = ObservableField(false)
    val hideInitialLoader = ObservableField(false)
    val memberList: MutableList<IChatUser> = ArrayList()

    var errorMessage: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var chatChannel: IChatChannel? = null
        set(value) {
            field = value
            notifyChange()
        }

    val groupName: String?
        get() = chatChannel?.getChannelName()

    val coverImage: String?
        get() = chatChannel?.getChannelProfileUrl()

    val groupMemberCount: Int
        get() = chatChannel?.getMemberCount() ?: 0

    interface GroupJoinHandler {
        fun onJoinRequested()
    }
}
