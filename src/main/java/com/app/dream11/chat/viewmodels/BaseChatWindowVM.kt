/*
 * Holds the state bound to a chat window screen: header fields, connection and typing/unread
 * indicators, the sectioned list of message view models, pagination, error and empty states, and
 * reaction overlay state. The item binding calls getBindingPair for each message row to get its
 * binding variable id and layout. getBindingPair checks the message's interface type, sender,
 * reply and URL preview in a fixed order. User actions are forwarded to the optional
 * chatWindowHandler and do nothing when it is null. Setters on the bindable text properties also
 * notify the views and keep their matching show flags in step.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IAutomaticContestCard
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IContestCardMessage
import com.app.dream11.chat.interfaces.IFileMessage
import com.app.dream11.chat.interfaces.IGifStickerMediaMessage
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.chat.reaction.IChatReactionOverlayListener
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11.BR
import com.app.dream11Pro.R
import com.giphy.sdk.ui.GPHContentType

import kotlin.Pair

import o.Reaction
import o.SectionMap
import o.SectionedObservableList
import o.setAnimations

class BaseChatWindowVM(
    val chatWindowHandler : IChatWindowHandler?,
    val scrollListener : DreamRecyclerView.ScrollListener? = null
    ) : BaseObservable() {

    val groupName = ObservableField<String>("")
    val coverUrl = ObservableField<String>("")
    var chatChannel : IChatChannel? = null
        /**
         * Setting a channel makes isChannelReady true, and setting null makes it false;
         * notifyChange then refreshes every binding on this object, not just one property.
         */
        internal set(value) {
            field = value
            isChannelReady.set(value != null)
            notifyChange()
        }

    val isConnectedWithSendbird = RxObservableField<Boolean>(true)
    @get:Bindable
    var numberOfParticipants : Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.numberOfParticipants)
        }

    @get:Bindable
    var showTypingIndicator = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showTypingIndicator)
        }

    @get:Bindable
    var showUnreadCount = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showUnreadCount)
        }

    @get:Bindable
    var typingIndicatorText = null as String?
        set(value) {
            field = value
            notifyPropertyChanged(BR.typingIndicatorText)
            // Null or blank text hides the indicator and any other text shows it;
            // showTypingIndicator's own setter sends that notification.
            showTypingIndicator = value?.isBlank()?.not() ?: false
        }

    @get:Bindable
    var unreadCountString : String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.unreadCountString)
            // Same rule as the typing text: for example "3" shows the badge, while "" or null
            // hides it.
            showUnreadCount = value?.isBlank()?.not() ?: false
        }

    @get:Bindable
    var showProfilePic = true

    /**
     * Messages are grouped by ChatMessageSectionKey; listOfSections, getSection, clearMessages and
     * lastMessage all read or change this one list.
     */
    val messages = SectionedObservableList<ChatMessageSectionKey, ChatMessageVM>()
    val isChannelReady = RxObservableField<Boolean>(false)

    fun listOfSections() : ObservableList<SectionMap.Entry<ChatMessageSectionKey, ChatMessageVM>> =
        messages.sections()

    fun clearMessages() = messages.clear()

    val lastMessage : ChatMessageVM
        get() = messages.lastMessage()

    fun getSection(chatMessageSectionKey: ChatMessageSectionKey) =
        messages[chatMessageSectionKey]


    val onScrollToBottomClicked = {
        chatWindowHandler?.onScrollBottomButtonClick()
    }


    val chatMessageItemBinding = setAnimations.Instrument<ChatMessageVM> { itemBinding, position, item ->
        val (id, layout) = getBindingPair(item)
        itemBinding.valueOf(id, layout)
    }

    // Each pair holds the binding variable id and the layout resource id for the message
    fun getBindingPair(message: ChatMessageVM): Pair<Int, Int> {

        // The first matching branch wins, and the interface checks run before the sent-by-self
        // split; an IUnsupportedMessages message gets the unsupported layout whatever else it
        // implements.
        return when {

            message.iMessage is IUnsupportedMessages ->
                Pair(89, R.layout.adapter_chat_unsupported_message)

            message.iMessage is IAutomaticContestCard ->
                Pair(1, R.layout.adapter_chat_admin_automatic_contest)

            message.iMessage is IAdminTemplateMessage ->
                Pair(1, R.layout.adapter_chat_admin_message_template)

            // Admin text messages use the same binding id as the other admin layouts; only the
            // layout depends on the message type.
            message.iMessage is IAdminMessage ->
                getAdminMessageBindingPairs(message.iMessage as IAdminMessage)

            else ->
                if (message.isSentBySelf)
                    getSelfMessagesBindingPairs(message)
                else
                    getOtherMessageBindingPairs(message)
        }
    }

    /**
     * Chooses by the sign of getMessageType: for example 2 gives the positive layout, -1 the
     * negative and 0 the neutral one.
     */
    private fun getAdminMessageBindingPairs(message: IAdminMessage): Pair<Int, Int> = when {

        message.getMessageType() > 0 -> {
            Pair(1, R.layout.adapter_chat_admin_message_positive)
        }

        message.getMessageType() < 0 -> {
            Pair(1, R.layout.adapter_chat_admin_message_negative)
        }

        else -> {
            Pair(1, R.layout.adapter_chat_admin_message_neutral)
        }
    }

    /**
     * For self-sent messages the order is files, team card, contest card, reply, URL preview, then
     * plain text; a team or contest card with a parent message still gets its card layout because
     * cards are checked first.
     */
    private fun getSelfMessagesBindingPairs(vm: ChatMessageVM): Pair<Int, Int> = when {

        //Files

        vm.iMessage is IFileMessage -> {

            //GIF/Sticker

            when {

                vm.iMessage is IGifStickerMediaMessage -> {
                    // Only a media type equal to the name of GPHContentType.gif selects the GIF
                    // layout; any other value, null included, gets the sticker layout.
                    if ((vm.iMessage as IGifStickerMediaMessage).getMediaType() == GPHContentType.gif.name)
                        Pair(6, R.layout.adapter_chat_message_self_gif_media_message)
                    else
                        Pair(6, R.layout.adapter_chat_message_self_sticker_media_message)
                }

                //Other files

                else -> {
                    // Files that are not GIF or sticker media use the image layout.
                    Pair(6, R.layout.adapter_chat_message_self_with_image)
                }
            }
        }

        vm.iMessage is TeamShareCardMessage -> {

            Pair(6, R.layout.adapter_chat_self_dynamic_team_card)
        }

        vm.iMessage is IContestCardMessage -> {

            Pair(6, R.layout.adapter_chat_self_dynamic_contest_card)
        }

        //Message with no image or any other format but parent message is present

        with(vm.parentMessageVM) {
            // True whenever a parent message view model is attached, which selects the reply
            // layout.
            this != null
        } -> {
            Pair(6, R.layout.adapter_chat_message_self_with_reply_message)
        }

        vm.isUrlPreviewToBeShown -> {

            Pair(6, R.layout.adapter_chat_message_self_with_url_preview)
        }

        else -> {
            Pair(6, R.layout.adapter_chat_message_self)
        }
    }

    /**
     * For messages from others, reply and URL preview are checked before team and contest cards,
     * so a received card with a parent message or a URL preview gets the reply or preview layout,
     * not the card layout.
     */
    private fun getOtherMessageBindingPairs(vm: ChatMessageVM): Pair<Int, Int> = when {

        vm.iMessage is IFileMessage -> {

            //GIF/Sticker

            when {

                vm.iMessage is IGifStickerMediaMessage -> {
                    // Same GIF test as for self-sent messages; any other media type gets the
                    // sticker layout.
                    if ((vm.iMessage as IGifStickerMediaMessage).getMediaType() == GPHContentType.gif.name)
                        Pair(6, R.layout.adapter_chat_message_other_gif_media_message)
                    else
                        Pair(6, R.layout.adapter_chat_message_other_sticker_media_message)
                }

                //Other files

                else -> {
                    Pair(6, R.layout.adapter_chat_message_other_with_image)
                }
            }
        }

        vm.parentMessageVM != null -> {

            Pair(6, R.layout.adapter_chat_message_other_with_reply_message)
        }

        vm.isUrlPreviewToBeShown -> {

            Pair(6, R.layout.adapter_chat_message_other_with_url_preview)
        }

        vm.iMessage is TeamShareCardMessage -> {

            Pair(6, R.layout.adapter_chat_other_dynamic_team_card)
        }

        vm.iMessage is IContestCardMessage -> {

            Pair(6, R.layout.adapter_chat_other_dynamic_contest_card)
        }
        else -> {
            Pair(6, R.layout.adapter_chat_message_other)
        }
    }

    val canShowScrollBottomButton = ObservableField<Boolean>(false)
    val exitOrContinueGroupVM = ObservableField<ExitOrContinueGroupVM>()
    val shouldShowExitAndContinueBtn = ObservableField<Boolean>(false)
    val shouldShowErrorState = ObservableField<Boolean>(false)

    val emptyStateResourceId : Int
        get() = R.drawable.chat_empty_state

    val topPaginationVM = PaginationVM()
    val bottomPaginationVM = PaginationVM()

    val reactions = ObservableArrayList<Reaction>()

    val shouldShowReaction = ObservableBoolean(false)

    /**
     * Passes the reaction overlay's events to the handler: dismissal passes disAllowRVScroll
     * through unchanged, and a chosen reaction goes to onReactionSelected; with no handler both
     * are ignored.
     */
    val reactionOverlayListener = object: IChatReactionOverlayListener {

        override fun onOverlayDismissed(disAllowRVScroll: Boolean) {
            chatWindowHandler?.onReactionOverlayDismissed(disAllowRVScroll)
        }

        override fun userReacted(reaction: Reaction) {
            chatWindowHandler?.onReactionSelected(reaction)
        }
    }

    val longPressOption = ObservableField<ReactionViewPositionData>()

    fun onRetryClicked() {
        // Forwards the retry tap to the handler; does nothing when there is no handler.
        chatWindowHandler?.onRetryClick()
    }
}
