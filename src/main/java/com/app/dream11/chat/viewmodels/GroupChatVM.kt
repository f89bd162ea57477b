/*
 * Holds the UI state for a group chat screen and pushes the selected channel's name, cover,
 * participant count and draft into the shared chat window and input bar models. Freeze, mute and
 * membership flags are observable fields, and derived fields use them to decide whether the user
 * may send and which notice to show. A mute end date becomes a message with a tappable link that
 * calls back into the Handler, which the host supplies for navigation and menu events.
 */
package com.app.dream11.chat.viewmodels

import android.text.Spannable
import android.text.SpannableString
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.LinkStyle
import common.ResourceProvider
import common.SpanHelper
import o.`TextViewCompat$Api17Impl`

class GroupChatVM(
    val handler: Handler,
    val chatWindowVM: BaseChatWindowVM,
    val isMinimizeButtonVisible: Boolean,
    val chatInpurBarVM: ChatWindowInputBarVM,
    val groupLeaderboardVM: GroupLeaderboardVM,
    val shouldShowMenu: Boolean,
    val resourceProvider: ResourceProvider,
    val isGroupMsgSendingDisabled: Boolean = false) : IChattableVM {

    var groupChatChannel: IGroupChatChannel? = null
        set(value) {
            // Assigning null resets the window to an empty name, a null cover, zero participants
            // and an empty draft.
            field = value
            chatWindowVM.chatChannel = value
            chatWindowVM.groupName.set(value?.channelName ?: "")
            chatWindowVM.coverUrl.set(value?.channelProfileUrl)
            chatWindowVM.numberOfParticipants = value?.participantCount ?: 0
            chatInpurBarVM.typedText = value?.draftedMessage ?: ""
        }
    val shouldShowGlMenuIcon = RxObservableField(false)

    val isGroupFrozen = RxObservableField(false)
    val isUserMuted = RxObservableField(false)
    val isUserMemberOfGroup = RxObservableField(true)

    // A frozen group only blocks members whose channel is known and who are not operators
    val canUserSendMessage = RxObservableField<Boolean>(`TextViewCompat$Api17Impl`.`$values`(isGroupFrozen.asObservable(), isUserMuted.asObservable(), isUserMemberOfGroup.asObservable(), { isGroupFrozen: Boolean, isUserMuted: Boolean, isUserMemberOfGroup: Boolean -> isUserMemberOfGroup && !(isGroupFrozen && (groupChatChannel?.isUserOperator()?.not() ?: false)) && !isUserMuted }))
    /**
     * If the channel is null, the operator check yields false, so no frozen notice is shown.
     */
    val showGroupFrozenMessage = RxObservableField<Boolean>(`TextViewCompat$Api17Impl`.`$values`(isGroupFrozen.asObservable(), isUserMemberOfGroup.asObservable(), { isGroupFrozen: Boolean, isUserMemberOfGroup: Boolean -> return@`$values` (isGroupFrozen && isUserMemberOfGroup && (groupChatChannel?.isUserOperator()?.not() ?: false)) }))
    /**
     * This excludes the frozen-notice case, so a muted non-operator member of a frozen group sees
     * only the frozen notice and never both.
     */
    val showUserMutedMessage = RxObservableField<Boolean>(`TextViewCompat$Api17Impl`.`$values`(isUserMuted.asObservable(), isGroupFrozen.asObservable(), isUserMemberOfGroup.asObservable(), { isUserMuted: Boolean, isGroupFrozen: Boolean, isUserMemberOfGroup: Boolean -> return@`$values` (isUserMuted && isUserMemberOfGroup && !(isGroupFrozen && (groupChatChannel?.isUserOperator()?.not() ?: false))) }))
    var userMuteEndDate = RxObservableField("")

    // Appends a clickable "know more" link to the mute message when an end date is set
    val muteMessageText: RxObservableField<CharSequence> = RxObservableField<CharSequence>(userMuteEndDate.asObservable().values {
        // An empty date is passed through unchanged, so no link text is added.
        return@values if (it.isNotEmpty()) {
            val knowMoreText = resourceProvider.getString(R.string.chat_mute_know_more)
            val mutedText = StringBuilder(resourceProvider.getString(R.string.chat_group_muted_until, it))
            mutedText.append(" ").append(knowMoreText)
            // The link style covers the whole built text and marks only the know-more part as
            // bold, accent-coloured and clickable.
            val knowMoreStyle = LinkStyle(mutedText, knowMoreText, {
                handler.onKnowMoreClick()
            }, R.string.D11Font_Bold, R.color.chat_bottom_info_mute_accent)
            resourceProvider.formatSpans(mutedText, listOf(knowMoreStyle))
        } else {
            it
        }
    })

    /**
     * In this file, only onKnowMoreClick is called, from the mute message link.
     */
    interface Handler {

        fun onMinimizeClick()
        fun onGroupDetailsRequested()
        fun onBackClicked()
        fun onMenuItemClicked()
        fun onGLMenuItemClicked()
        fun onKnowMoreClick()
    }

    override fun getBaseChatWindowVM(): BaseChatWindowVM? {
        return chatWindowVM
    }

    fun getGroupLeaderBoardbandMessage(): Spannable? {
        // The result is the plain prefix followed by a bold "Group's Leaderboard" part, cast to
        // Spannable.
        val text = SpannableString("Check out your ")
        val glboardText = SpanHelper.setStyle("Group's Leaderboard", R.string.D11Font_Bold)
        return SpanHelper.concat(text, glboardText) as Spannable
    }

    override fun chatInputbarVM(): ChatWindowInputBarVM? {
        return chatInpurBarVM
    }

}
