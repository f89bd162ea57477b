/*
 * Shows a list of pending chat requests and lets the user open, accept or reject each one.
 * setRequestItem stores the host item once, and for the indicator-icon type it loads the message
 * request count into the PageVM. reconnectAndLoad also fetches the channel list, and each channel
 * becomes a RequestCenterItemVM row whose clicks come back through the RequestHandler callbacks.
 * Accepting or rejecting first looks up the opponent's details, then calls the social feature, and
 * removes the row only on a true result. Network subscriptions are kept in compositeDisposable,
 * and tracking events go through wrapAction.
 */
package app

import o.SocialFeature
import common.ResourceProvider

import androidx.databinding.ObservableArrayList
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.viewmodels.RequestCenterItemVM
import com.app.dream11.core.service.graphql.api.Social.chat.MessageRequestCountQuery
import com.app.dream11.social.pendingrequest.RequestComponentType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import common.ViewAction
import o.RequestCount

class RequestCenterPresenter(
    private val socialFeature: SocialFeature,
    private val chatFeature: IChatFeature,
    private val resourceProvider: ResourceProvider
) : CustomViewBasePresenter<PageVM>(), PageVM.Callbacks, RequestCenterItemVM.RequestHandler {

    /**
     * Host item, set at most once by setRequestItem. Its url is the page url used in tracking and
     * chat flows, and its view shows progress and error messages.
     */
    private var requestItem: RequestItem? = null
    override fun initializeVM() = createPageVM()

    /**
     * Passed as-is to trackRequestItem. It stays false until setFlag is called.
     */
    private var flag: Boolean = false

    fun createPageVM(): PageVM {
        return PageVM(this, resourceProvider)
    }

    /**
     * Runs on every resume. When no item has been set yet, ViewAction 3 carries an empty url.
     */
    override fun onViewResumed() {
        updateCount()
        postViewEvent(ViewAction(3, requestItem?.url ?: ""))

        if(requestItem?.type == RequestComponentType.REQUEST_INDICATOR_ICON)
            trackRequestInfo()
    }

    fun setRequestItem(data: RequestItem) {
        // Later calls are ignored, so the first item wins and selectedFlag is copied from it only
        // once.
        if (requestItem == null) {
            this.requestItem = data
            getPageVM()?.selectedFlag?.set(data.isSelected)
            if (data.type === RequestComponentType.REQUEST_INDICATOR_ICON) {
                refreshChatStatus()
            }
        }
    }

    fun refreshChatStatus() {
        // Nothing loads while the social feature is disconnected. unSubscribe is called before
        // every new subscription.
        if (socialFeature.isConnected) {
            unSubscribe()
            subscribeMessageRequestCount()
        }
    }

    /**
     * The query runs on the io scheduler and its result arrives on the main thread, where it
     * updates PageVM fields.
     */
    fun buildMessageRequestCount(): Observable<MessageRequestCountQuery.Data> {
        return socialFeature.getMessageRequestCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getSocialFeature(): SocialFeature {
        return this.socialFeature
    }

    fun getChatFeature(): IChatFeature {
        return this.chatFeature
    }

    fun getRequestItem(): RequestItem? {
        return this.requestItem
    }

    /**
     * The empty error handler swallows failures, so a failed load leaves the shown count
     * unchanged.
     */
    private fun subscribeMessageRequestCount() {
        compositeDisposable.add(
            buildMessageRequestCount()
                .subscribe(
                    { applyMessageRequestCount(it) },
                    { })
        )
    }

    fun applyMessageRequestCount(data: MessageRequestCountQuery.Data) {
        // Tracking runs before the new count is set, so the event carries the previous count, or
        // -1 when there is no page VM.
        trackRequestCount()
        // A null count shows as 0. The progress field is set to true only after a successful
        // result.
        getPageVM()?.count?.set(data.messageRequestCount?.toInt() ?: 0)
        getPageVM()?.progress?.set(true)
    }

    /**
     * Works like refreshChatStatus but also loads the channel list.
     */
    fun reconnectAndLoad() {
        if (socialFeature.isConnected) {
            unSubscribe()
            subscribeMessageRequestCount()
            subscribeChatChannels()
        }
    }

    fun createGroupListQuery(): GroupListQuery {
        return GroupListQuery(
            this.chatFeature.getChatRequestListQuery(),
            this.chatFeature.getSendBirdDataExtractor()
        )
    }

    /**
     * query is captured here and assigned only after connectChat emits. When there are no more
     * groups, the stream completes empty. Dispose and disconnect run after each emitted item, on
     * error, and again when the stream ends, so they can run more than once.
     */
    private fun buildChatRequestList(): Observable<ChannelData> {
        var query: GroupListQuery? = null
        return chatFeature.connectChat()
            .flatMap {
                query = createGroupListQuery()
                if (query?.hasMoreGroups() == true)
                    query?.fetchGroupList()
                else
                    Observable.empty()
            }
            .doOnNext { query?.dispose(); chatFeature.disconnectChat() }
            .doOnError { query?.dispose(); chatFeature.disconnectChat() }
            .doFinally { query?.dispose(); chatFeature.disconnectChat() }
    }

    fun subscribeChatChannels() {
        compositeDisposable.add(
            buildChatRequestList()
                .subscribe({ onChannelData(it) }, { })
        )
    }

    /**
     * Only INSERT events replace the rows. Every other event is ignored.
     */
    fun onChannelData(channelData: ChannelData) {
        when (channelData.event) {
            ChannelEvent.INSERT -> getPageVM()?.setItems(toRequestItems(channelData))
            else -> {}
        }
    }

    private fun toRequestItems(data: ChannelData?): ObservableArrayList<RequestCenterItemVM> {
        val itemVMS = ObservableArrayList<RequestCenterItemVM>()
        // Each row gets 90% of the full screen height in pixels. The multiplication comes first so
        // integer division does not give zero; for example, 2000 px gives 1800.
        val height = android.content.res.Resources.getSystem().displayMetrics.heightPixels * 90 / 100
        // A null list produces an empty list, which still replaces the rows through setItems.
        data?.chatChannelList?.forEach { channel ->
            itemVMS.add(
                RequestCenterItemVM(
                    channel, this, height
                )
            )
        }
        return itemVMS
    }

    fun trackRequestInfo() {
        compositeDisposable.add(
            wrapAction {
                // -1 marks a missing page VM, not a real count.
                val count = RequestCount(getPageVM()?.count?.get()?:-1)
                val channelUrl = ChannelUrl(requestItem?.url?:"")
                socialFeature.trackEvent(GetInfoEventBuilder(count, channelUrl))
            })
    }

    fun updateCount() {
        wrapAction {
            val count = RequestCount(getPageVM()?.count?.get()?:-1)
            val channelUrl = ChannelUrl(requestItem?.url?:"")
            socialFeature.trackEvent(GetInfoHomeTabEventBuilder(count, channelUrl))
        }
    }

    fun trackRequestCount() {
        wrapAction {
            val count = RequestCount(getPageVM()?.count?.get()?:-1)
            socialFeature.trackEvent(ShowRequestEventBuilder(count))
        }
    }

    override fun onRequestClicked(channelUrl: String) {

        startChat(channelUrl)

    }
    /**
     * The host url goes in as the third argument of OneToOneChatFlowState, with an empty string
     * when no item is set. ViewAction 2 asks the view to open the chat.
     */
    private fun startChat(channelUrl: String){
        val isIndispensable = requestItem?.url?:""
        val bundle = OneToOneChatFlowState(channelUrl, false, isIndispensable)
        postViewEvent(ViewAction(2, bundle))
    }

    override fun onRequestAcceptClicked(itemVM: RequestCenterItemVM) {
        // indexOf gives -1 for a row that is not in the list, and 0 is used only when there is no
        // page VM. The tracked label is position+1, so a missing row is reported as "Request0".
        val position = getPageVM()?.items?.indexOf(itemVM) ?: 0
        val channel = itemVM.group as? IOneToOneChatChannel
        val opponent = channel?.opponent
        // Channels that are not one-to-one, or have no opponent, do nothing at all, not even
        // tracking.
        if (opponent != null) {
            val opponentUserId = opponent.dream11UserId
            trackRequestAction(
                itemVM.group.channelUrl,
                opponentUserId.toString(),
                "accept",
                position
            )

            // The opponent lookup runs on io and its userGuid (or an empty string) is passed to
            // acceptRequest. Progress shows on subscribe and hides on the first result or on an
            // error.
            compositeDisposable.add(
                socialFeature.getOpponentInformation(opponentUserId)
                    .subscribeOn(Schedulers.io()).doOnSubscribe { showProgress(true) }
                    .flatMap { opponentInfo ->
                        socialFeature.acceptRequest(
                            itemVM.group.channelUrl,
                            opponentInfo.user.userGuid ?: ""
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { showProgress(false) }
                    .doOnNext { showProgress(false) }
                    .subscribe({
                        if (it) {
                            getPageVM()?.removeItem(itemVM)
                        }
                        // The chat opens after any successful response, while the row is removed
                        // only when the result is true.
                        startChat(itemVM.group.channelUrl)
                    },
                    {
                        // Errors are mapped by the social feature and shown on the host view.
                        getRequestItem()?.getRequestView()?.showErrorMessage(socialFeature.mapError(it))
                    })
            )
        }
    }

    private fun showProgress(show: Boolean) {
        requestItem?.getRequestView()?.showHideProgressBar(show)
    }

    /**
     * Only tracks the click and posts RemoveRequestAction 1. The decline call itself is made in
     * rejectRequestItem.
     */
    override fun onRequestRejectClicked(itemVM: RequestCenterItemVM) {
        val position = getPageVM()?.items?.indexOf(itemVM) ?: 0
        val channel = itemVM.group.channelUrl
        val userId = (itemVM.group as? IOneToOneChatChannel)?.opponent?.dream11UserId?.toString() ?: ""
        trackRequestAction(channel, userId, "reject", position)
        postViewEvent(
            RemoveRequestAction(1, itemVM)
        )
    }

    fun rejectRequestItem(itemVM: RequestCenterItemVM) {
        // The rejection flow is tracked before the opponent check, so it is sent even when no
        // decline call follows.
        trackRejection(itemVM.group.channelUrl, "reject")
        val channel = itemVM.group as? IOneToOneChatChannel
        val opponent = channel?.opponent
        if (opponent != null) {
            val opponentUserId = opponent.dream11UserId
            // Same chain as accept but using declineRequest. No chat is opened afterwards.
            compositeDisposable.add(
                socialFeature.getOpponentInformation(opponentUserId)
                    .subscribeOn(Schedulers.io()).doOnSubscribe { showProgress(true) }
                    .flatMap { opponentInfo ->
                        socialFeature.declineRequest(
                            itemVM.group.channelUrl,
                            opponentInfo.user.userGuid ?: ""
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { showProgress(false) }
                    .doOnNext { showProgress(false) }
                    .subscribe({
                        if (it) {
                            getPageVM()?.removeItem(itemVM)
                        }
                    },
                    {
                        getRequestItem()?.getRequestView()?.showErrorMessage(socialFeature.mapError(it))
                    })
            )
        }
    }

    /**
     * The position is 0-based and the label is 1-based; for example, position 0 becomes
     * "Request1".
     */
    fun trackRequestAction(channelUrl: String, otherUserId: String, selectedValue: String, selectedItemPosition: Int) {
        wrapAction {
            trackRequestItem(
                socialFeature,
                requestItem?.url?:"",
                selectedValue,
                "Request${selectedItemPosition+1}",
                flag,
                channelUrl
            )
        }
    }

    fun setFlag(value: Boolean) {
        this.flag = value
    }

    fun trackRejection(channelUrl: String, selectedValue: String) {
        // Unlike the other tracking helpers except trackRequestInfo, this one adds its disposable
        // to compositeDisposable.
        compositeDisposable.add(wrapAction {
            trackChatRequestFlow(
                socialFeature,
                selectedValue,
                pageUrl = requestItem?.url?:"",
                channelUrl = channelUrl,
                flowName = "RequestRejectionFlow"
            )
        })
    }
}
