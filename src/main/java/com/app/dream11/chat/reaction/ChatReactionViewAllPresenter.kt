/*
 * Holds the state behind the reaction view-all sheet, reading the message id, channel URL, sender
 * id, DM flag and reaction list from the current flow state. It builds one tab model per reaction
 * and keeps the total reaction count in the page VM. User actions arrive through the handler and
 * listener interfaces and go back to the sheet as ViewEvents that dismiss it or update a count.
 * Removals are also forwarded to an outside listener, and load and tab-selection analytics go
 * through socialFeature.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.chat.chatReactionMap
import com.app.dream11Pro.R
import app.ChannelUrlProperty
import o.FlowViewModel
import app.MessageIdProperty
import o.ReactionKeyProperty
import o.ReactionTabSelectedEvent
import o.ReactionViewAllLoadedEvent
import common.ResourceProvider
import app.SenderIdProperty
import o.SocialFeature
import o.ViewEvent
import o.runBlockSync

class ChatReactionViewAllPresenter(val socialFeature: SocialFeature, val resourceProvider: ResourceProvider) : FlowViewModel<ReactionViewAllBottomSheetVM>(), IReactionBottomSheetHandler, IChatReactionBottomSheetListener {

    private var listener: IReactionBottomSheetListener? = null

    override fun initializeVM(): ReactionViewAllBottomSheetVM {
        // The third argument is true only outside DM channels.
        return ReactionViewAllBottomSheetVM(resourceProvider, this, !isDMChannel())
    }

    override fun postPageVM(pageVM: ReactionViewAllBottomSheetVM) {
        // The loaded analytics event is sent on every page-VM post, not only the first.
        super.postPageVM(pageVM)
        sendBottomSheetLoadedEvent()
    }

    /**
     * Also stores the total in the page VM as a side effect: reactions with 3 and 2 user ids give
     * tabs counting 3 and 2 and a total of 5. A key missing from chatReactionMap gets the
     * placeholder circle drawable.
     */
    fun getReactionTabs(): ArrayList<ReactionTabVM> {
        val tabs = arrayListOf<ReactionTabVM>()

        var count = 0
        getChatReactionList().forEach {ageReactionModel ->
            count += ageReactionModel.userIds.size

            tabs.add(
                ReactionTabVM(
                    ageReactionModel.key,
                    chatReactionMap.get(ageReactionModel.key) ?: R.drawable.drawable_reaction_place_holder_circle,
                    ageReactionModel.userIds.size))
        }
        pageVM.count.set(count)
        return tabs
    }


    fun setListener(listener: IReactionBottomSheetListener?) {
        this.listener = listener
    }

    /**
     * Like the getters below, this falls back to a default (empty list, 0L, false or "") when the
     * flow state is another type or the field is null.
     */
    fun getChatReactionList(): ArrayList<ChatReactionModel> {
        val currentState = flowState
        return if (currentState is ChatReactionViewAllBottomSheetFlowState) currentState.reactionModelList
                ?: ArrayList() else arrayListOf()
    }

    fun getMessageId(): Long {
        val currentState = flowState
        return if (currentState is ChatReactionViewAllBottomSheetFlowState) currentState.messageId ?: 0L else 0L
    }

    fun isDMChannel(): Boolean {
        val currentState = flowState
        return if (currentState is ChatReactionViewAllBottomSheetFlowState) currentState.isDMChannel ?: false else false
    }
    fun getChannelUrl(): String {
        val currentState = flowState
        return if (currentState is ChatReactionViewAllBottomSheetFlowState) currentState.channelUrl ?: "" else ""
    }
    fun getSenderId(): String {
        val currentState = flowState
        return if (currentState is ChatReactionViewAllBottomSheetFlowState) currentState.senderId ?: "" else ""
    }

    override fun onCancelClicked() {
        ViewEvent(DISMISS_BOTTOM_SHEET, null).also { postViewEvent(it) }
    }

    override fun dismissBottomSheet() {
        ViewEvent(DISMISS_BOTTOM_SHEET, null).also { postViewEvent(it) }
    }

    override fun removeReaction(key: String, position: Int) {
        val count = pageVM.count.get()
        // The total is decremented only when the page VM holds a count.
        count?.let { pageVM.count.set(count - 1) }
        // The sheet passes the pair's key and second value to updateReactionCount.
        ViewEvent(UPDATE_COUNT, Pair(key, position)).also { postViewEvent(it) }
        // Forwarded with the current message id; this does nothing when no listener is set.
        listener?.removeReaction(getMessageId(), key)
    }

    fun sendBottomSheetLoadedEvent() {
        runBlockSync {
            socialFeature.trackEvent(ReactionViewAllLoadedEvent(
                ChannelUrlProperty(getChannelUrl()),
                MessageIdProperty(getMessageId()),
                SenderIdProperty(getSenderId().toLongOrNull() ?: -1L)))
        }
    }
    fun sendTabSelectedEvent(key: String?) {
        // DM channels show no tabs, so no tab-selected event is sent for them.
        if(!isDMChannel()) {
            runBlockSync {
                socialFeature.trackEvent(ReactionTabSelectedEvent(
                    ChannelUrlProperty(getChannelUrl()),
                    MessageIdProperty(getMessageId()),
                    ReactionKeyProperty(key ?: ""),
                    SenderIdProperty(getSenderId().toLongOrNull() ?: -1L)))
            }
        }
    }

    /**
     * Event type codes matched by the sheet's onViewEvent.
     */
    companion object {
        const val DISMISS_BOTTOM_SHEET = 0
        const val UPDATE_COUNT = 1
    }
}
