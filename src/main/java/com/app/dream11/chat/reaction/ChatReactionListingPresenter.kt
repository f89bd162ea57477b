/*
 * Drives a bottom sheet that lists, page by page, the users who reacted to a chat message.
 * initializeVM flattens the reacting user ids from the flow state once, postPageVM starts the
 * first fetch, and each successful fetch appends mapped item VMs to pageVM.userList and moves
 * pageNo forward; onRequestNextPage fetches the following slices. Taps on rows come back through
 * the item handler interface and become DataViewEvents tagged with the companion codes, or calls
 * on the bottom sheet listener. Requests run on the io scheduler, their results are handled on the
 * main thread, and each subscription is added to compositeDisposable.
 */
package com.app.dream11.chat.reaction

import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.ProfileHolderFlowState
import com.app.dream11.core.service.graphql.api.Social.chat.ReactionUserDetailsQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.FlowState
import o.ErrorResponse
import o.BoolValue
import o.ChannelUrl
import o.DataViewEvent
import o.ErrorCode
import o.ErrorMessage
import o.FlowViewModel
import o.MessageCtaHelper
import o.MessageId
import o.ReactionBottomSheetTabLoadFailed
import o.ReactionIdString
import common.ResourceProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.SenderId
import o.SocialFeature
import o.TaskExecutor
import java.util.ArrayList

class ChatReactionListingPresenter(val socialFeature: SocialFeature, val resourceProvider: ResourceProvider) : FlowViewModel<ChatReactionListingVM>(), PaginationRecyclerView.PaginationListener,
    IChatReactionUserItemHandler {

    /**
     * Codes carried as the type of every DataViewEvent this presenter posts, so the receiver can
     * tell the events apart.
     */
    companion object {
        const val SHOW_ERROR = 0
        const val MESSAGE_BUTTON_CLICK = 1
        const val SHOW_WARNING_MESSAGE = 2
        const val OPEN_USER_PROFILE = 3
        const val OPEN_MESSAGE_REQUEST_FORM = 4
        const val OPEN_DM_CHAT = 5
    }

    private var listener: IChatReactionBottomSheetListener? = null
    /**
     * One-based number of the page the next fetch requests. It only grows after a success, so
     * after a failure the same slice is requested again.
     */
    private var pageNo: Int = 1
    private val pageSize: Int = 20
    /**
     * Ids from every reaction, in flow state order. Page n reads the range from (n-1)*20 up to
     * min(n*20, size).
     */
    private val userList: ArrayList<String> = arrayListOf()

    /**
     * Handed out by getMessageButtonClickHandler. Each outcome is posted as a DataViewEvent,
     * except progress, which is toggled directly.
     */
    private val messageButtonClickHandler = object : MessageCtaHelper.Callback {
        override fun showWarning(msg: String) {
            postDataViewEvent(DataViewEvent(SHOW_WARNING_MESSAGE, msg))
        }

        override fun showError(errorModel: ErrorResponse) {
            postDataViewEvent(DataViewEvent(SHOW_ERROR, errorModel))
        }

        override fun showProgressBar(show: Boolean) {
            showHideProgressBar(show)
        }

        override fun openDMChat(state: FlowState) {
            postDataViewEvent(DataViewEvent(OPEN_DM_CHAT, state))
        }

        override fun openMessageRequestForm(state: FlowState) {
            postDataViewEvent(DataViewEvent(OPEN_MESSAGE_REQUEST_FORM, state))
        }
    }

    override fun initializeVM(): ChatReactionListingVM {
        // Ids are appended one reaction at a time, and the move-to-front check runs after each
        // append, so once present the logged-in user sits at index 0.
        getReactionDataFlowState()?.forEach {
            userList.addAll(it.userIds)
            // The logged-in user is always listed first
            if (userList.contains(socialFeature.getUserId().toString())) {
                userList.remove(socialFeature.getUserId().toString())
                userList.add(0, socialFeature.getUserId().toString())
            }
        }
        return ChatReactionListingVM(this)
    }

    override fun postPageVM(vm: ChatReactionListingVM) {
        super.postPageVM(vm)
        // The first fetch waits until here because fetchUserInfoList writes loading flags on
        // pageVM.
        fetchUserInfoList()
    }

    fun getReactionDataFlowState(): ArrayList<ChatReactionModel>? {
        return (flowState as? ChatReactionUserListingFlowState)?.reactions
    }

    fun setListener(listener: IChatReactionBottomSheetListener?) {
        this.listener = listener
    }

    fun isDMChannel(): Boolean {
        return (flowState as? ChatReactionUserListingFlowState)?.isDM ?: false
    }

    fun fetchUserInfoList() {
        val userListForPage = getUserListForPage()
        // With no ids for this page, for example no flow state or no reactions, nothing is
        // requested and the loading flags stay as they are.
        if (userListForPage.isEmpty()) {
            return
        }
        compositeDisposable.add(
            socialFeature.getReactionUserDetails(userListForPage)
                .doOnSubscribe {
                    // The first page shows the full-screen loader, and later pages show the
                    // pagination footer loader instead.
                    pageVM.isLoading.set(pageNo == 1)
                    pageVM.paginationVM.setLoading(pageNo > 1)
                    pageVM.hasError.set(false)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onUserListFetchSuccess(it)
                }, {
                    onUserListFetchFailure(it)
                })
        )
    }

    fun getUserListForPage(): List<String> {
        // Example with 45 ids: page 1 gives 0 to 20, and page 2 gives 20 to 40. For page 3,
        // toIndex is 60, which is at least 45, so the slice is cut short to 40 to 45.
        val toIndex = pageNo * pageSize
        val userList: List<String>
        if (this.userList.size <= toIndex)
            userList = this.userList.subList(toIndex - pageSize, this.userList.size)
        else userList = this.userList.subList(toIndex - pageSize, toIndex)

        return userList
    }

    private fun hasNextPage(page: Int): Boolean {
        // True while ids remain past the given page. With 45 ids, page 2 gives 45 > 40, which is
        // true, and page 3 gives 45 > 60, which is false.
        return this.userList.size > page * pageSize
    }

    fun onUserListFetchSuccess(data: ReactionUserDetailsQuery.Data) {
        pageVM.isLoading.set(false)
        pageVM.paginationVM.setLoading(false)
        val list = mapToReactionUserItemVM(data.reactionUserDetails)
        pageVM.userList.addAll(list)
        // Checked against the page just loaded, before pageNo is incremented.
        pageVM.isPaginationEnabled.set(hasNextPage(pageNo))
        pageNo++
    }

    fun onUserListFetchFailure(it: Throwable) {
        val errorModel = socialFeature.getErrorModel(it)
        pageVM.isLoading.set(false)
        pageVM.paginationVM.setLoading(false)
        // When no rows are loaded yet, the error state takes the list's place. Otherwise the
        // loaded rows stay and only an error event is posted.
        if (pageVM.userList.isEmpty()) {
            pageVM.hasError.set(true)
        } else {
            postDataViewEvent(DataViewEvent(SHOW_ERROR, socialFeature.mapError(it)))
        }
        // Analytics are sent only when the first page fails.
        if (pageNo == 1) {
            sendTabLoadFailedEvent(
                errorModel.error.httpCode,
                errorModel.error.msgText
            )
        }
    }

    fun mapToReactionUserItemVM(data: List<ReactionUserDetailsQuery.ReactionUserDetail?>?): List<ChatReactionUserItemVM> {
        // Outside a DM, every row uses the first reaction's key. In a DM, each row gets the key of
        // the first reaction whose ids contain that user.
        val isDMChannel = isDMChannel()
        val loginUserId = socialFeature.getUserId()
        val userList = arrayListOf<ChatReactionUserItemVM>()
        val key = getReactionDataFlowState()?.firstOrNull()?.key
        val isMessageCtaEnabled = socialFeature.isMessageCtaEnabled()
        data?.forEach {
            if (it != null) {
                // In a DM each user may have reacted with a different reaction
                val reactionKey = if (isDMChannel) {
                    getReactionDataFlowState()?.firstOrNull { reaction ->
                        return@firstOrNull reaction.userIds.contains(
                            it.id
                        )
                    }?.key
                } else key
                // The logged-in id is turned into a string so it can be compared with the string
                // id from the response.
                val isLoginUser = loginUserId.toString() == it.id
                val name = if (isLoginUser) {
                    resourceProvider.getString(R.string.you)
                } else {
                    it.teamName
                }
                // A non-numeric id becomes null here, through toIntOrNull.
                val tempList = ChatReactionUserItemVM(
                    it.id.toIntOrNull(),
                    it.userGuid,
                    it.profilePicUrl,
                    it.teamName,
                    name,
                    it.userFullName,
                    isLoginUser,
                    reactionKey,
                    isMessageCtaEnabled,
                    isDMChannel,
                    this
                )
                // The logged-in user is moved to the top of this page's rows only, not of rows
                // loaded earlier.
                if (isLoginUser) {
                    userList.add(0, tempList)
                } else {
                    userList.add(tempList)
                }
            }
        }
        return userList
    }

    override fun onRequestNextPage() {
        fetchUserInfoList()
    }

    /**
     * Returns 0 when the flow state is not a ChatReactionUserListingFlowState.
     */
    fun getMessageId(): Long {
        return (flowState as? ChatReactionUserListingFlowState)?.messageId ?: 0L
    }

    fun getChannelUrl(): String? {
        return (flowState as? ChatReactionUserListingFlowState)?.channelUrl
    }

    fun getSenderId(): String? {
        return (flowState as? ChatReactionUserListingFlowState)?.senderId
    }

    override fun onMessageCTAClicked(itemVM: ChatReactionUserItemVM) {
        // No request is made when the row has no userGuid.
        itemVM.userGuid?.let {
            compositeDisposable.add(
                socialFeature.getChannelAndConnectionInfo(it)
                    .doOnSubscribe {
                        showHideProgressBar(true)
                    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        showHideProgressBar(false)
                    }.doOnError {
                        showHideProgressBar(false)
                    }.subscribe({
                        // The startChat data and the tapped row are posted together, and then the
                        // sheet is closed.
                        val socialChannelModelData = it.startChat
                        postDataViewEvent(
                            DataViewEvent(
                                MESSAGE_BUTTON_CLICK,
                                Pair(socialChannelModelData, itemVM)
                            )
                        )
                        listener?.dismissBottomSheet()
                    }, {
                        postDataViewEvent(DataViewEvent(SHOW_ERROR, socialFeature.mapError(it)))
                    })
            )
        }
    }

    override fun onTapToRemoveClicked(itemVM: ChatReactionUserItemVM) {
        // The row is removed locally, and the listener gets the reaction key and the count of rows
        // left. Removing the last row closes the sheet.
        pageVM.userList.remove(itemVM)
        listener?.removeReaction(itemVM.reactionKey!!, pageVM.userList.size)
        if (pageVM.userList.isEmpty()) {
            listener?.dismissBottomSheet()
        }
    }

    override fun onProfileClicked(id: Int?) {
        // The screen name tells the profile screen that it was opened from this sheet.
        val state = ProfileHolderFlowState(
            profileId = id,
            screenName = "reaction_bottom_sheet"
        )
        postDataViewEvent(DataViewEvent(OPEN_USER_PROFILE, state))
        listener?.dismissBottomSheet()
    }

    fun getMessageButtonClickHandler(): MessageCtaHelper.Callback {
        return messageButtonClickHandler
    }

    fun sendTabLoadFailedEvent(errorCode: Int, errorMessage: String) {
        var reactionKey: String? = null
        // The reaction key is attached only outside a DM, because DM rows can carry different
        // reactions.
        if (!isDMChannel()) {
            reactionKey = getReactionDataFlowState()?.firstOrNull()?.key
        }
        // The event is built and tracked inside TaskExecutor.execute. A missing channel URL
        // becomes an empty string.
        TaskExecutor.execute {
            val channelUrl = ChannelUrl(getChannelUrl() ?: "")
            val messageId = MessageId(getMessageId())
            // -1 when the sender id is missing or not numeric
            val messageSenderId = SenderId(getSenderId()?.toLongOrNull() ?: -1L)
            socialFeature.trackEvent(
                ReactionBottomSheetTabLoadFailed(
                    channelUrl,
                    ErrorCode(errorCode),
                    ErrorMessage(errorMessage),
                    BoolValue(isDMChannel()),
                    messageId,
                    ReactionIdString(reactionKey ?: ""),
                    messageSenderId
                )
            )
        }
    }
}
