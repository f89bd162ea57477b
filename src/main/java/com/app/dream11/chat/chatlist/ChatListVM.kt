/*
 * A data-binding view model for the chat list screen that builds the child view models (live list,
 * empty state, pending-request carousel, promotion banner, suggested people) and routes their
 * callbacks to one optional ChatListHandler. List size arrives from ChatListLiveVM through
 * onListUpdate, which stores it in chatListSize and passes it to the carousel and suggested-people
 * models. The loading, error and add-group flags are derived reactively from chatListSize,
 * isLoading and hasError. isEmptyStateToBeShown is written only as a side effect inside the
 * isErrorStateToBeShown combiner, and both onListUpdate and setAnimationActive read it.
 */
package com.app.dream11.chat.chatlist

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import common.BannerListener
import o.ErrorResponse
import o.ItemBinding
import io.reactivex.Observable
import common.PagerAnimationViewModel as PagerAnimation
import common.PendingRequestCallback
import common.RecommendedProfileCallback
import common.ResourceProvider

/**
 * When handler is null, every forwarded callback does nothing. paginationListenerHandler is not a
 * property; init copies it into paginationListener.
 */
class ChatListVM(
    val handler: ChatListHandler?,
    val resourceProvider: ResourceProvider,
    paginationListenerHandler: PaginationRecyclerView.PaginationListener?,
    val channelEventObservable: () -> Observable<ChannelData>,
    val shouldShowH2HBand: Boolean,
    val shouldShowBanners: Boolean,
    val listener: BannerListener,
    val scrollDuration: Long = 0L,
    val shouldShowGLBand: Boolean
) : BaseObservable() {

    val paginationListener: PaginationRecyclerView.PaginationListener?

    var isEmptyStateToBeShown = false
    val chatListSize = RxObservableField<Int>(0)
    val suggestPeopleVisibilityThreshold = 5
    /**
     * This is declared before chatListLiveVM because property initializers run in declaration
     * order. If it were declared later, it would still be null when passed to the constructor.
     */
    private val chatListListHandler = object : ChatListLiveVM.ChatListLiveHandler {
        override fun onItemClicked(viewModel: ChatListItemVM) {
            handler?.onGroupItemClicked(viewModel)
        }

        override fun onListUpdate(size: Int) {
            this@ChatListVM.onListUpdate(size)
        }

        override fun listScrollToTop() {
            handler?.listScrollToTop()
        }
    }
    val chatListLiveVM =
        ChatListLiveVM(
            channelEventObservable,
            resourceProvider,
            shouldShowH2HBand,
            shouldShowGLBand,
            chatListListHandler
        )
    private val pagerAnimationHandler = object : PagerAnimation.PageListener {
        override fun onPageSelected(position: Int) {
            handler?.onPageSelected(position)
        }
    }
    private val emptyStateHandler = object : ChatEmptyStateVM.IChatEmptyStateHandler {
        override fun onCreateGroupClicked() {
            handler?.onCreateGroupRequested()
        }

        override fun onStartDMClicked() {
            handler?.onStartDMRequested()
        }
    }

    // Binding variable id and R.layout.adapter_chat_list_item
    var itemBinding: ItemBinding<ChatListItemVM> =
        ItemBinding.of(41, R.layout.adapter_chat_list_item)
    val hasError = RxObservableField<Boolean>(false)
    val isLoading = RxObservableField<Boolean>(true)
    val isPaginationEnabled = ObservableBoolean(false)

    /**
     * For example, size 0 while loading gives true. Once any item arrives, say size 3, it gives
     * false even if loading continues. isLoading starts true, so the first combined value is true.
     */
    val isLoadingStateToBeShown = RxObservableField<Boolean>(
        Observable.combineLatest(
            chatListSize.asObservable(), isLoading.asObservable(),
            { size: Int, loading: Boolean ->
                size == 0 && loading
            }
        )
    )

    // Also records whether the empty state applies for the current list state
    val isErrorStateToBeShown = RxObservableField<Boolean>(
        Observable.combineLatest(
            chatListSize.asObservable(), isLoading.asObservable(), hasError.asObservable(),
            { size: Int, loading: Boolean, error: Boolean ->
                isEmptyStateToBeShown = size == 0 && !loading && !error
                // For example, size 0, not loading and no error returns false here but sets
                // isEmptyStateToBeShown to true. The same case with an error returns true and sets
                // it to false, so the two states never apply together.
                size == 0 && !loading && error
            }
        )
    )

    /**
     * The add-group button is visible only while the list has at least one item, so a size of 0
     * hides it.
     */
    val isAddGroupButtonToBeShown = RxObservableField<Boolean>(
        chatListSize.asObservable()
            .map { integer -> integer > 0 }
    )

    val emptyStateVM =
        ChatEmptyStateVM(emptyStateHandler, pagerAnimationHandler)

    val showSwipeToRefresh = ObservableBoolean(false)
    val pullToRefresh: () -> Unit = {
        handler?.onPullToRefresh()
    }

    var paginationVM = PaginationVM()
    val pendingRequestCallback = object : PendingRequestCallback {
        override fun showHideProgressBar(isVisible: Boolean) {
            handler?.progressBarVisibility(isVisible)
        }

        override fun showErrorMessage(errorResponse: ErrorResponse) {
            handler?.showErrorMessage(errorResponse)
        }
    }

    /**
     * pendingRequestCallback must be declared above this line for the same reason of
     * initialization order.
     */
    val pendingRequestCarousalVM =
        PendingRequestCarousalVM(pendingRequestCallback)

    val promotionBannerVM = ChatListBannerVM(
        shouldShowBanners,
        listener,
        scrollDuration
    )
    val recommendedProfileCallback = object :
        RecommendedProfileCallback {
        // Success and errors from recommended profiles are ignored; only warnings reach the
        // handler.
        override fun onSuccess(action: String) {
            /*NoOp*/
        }

        override fun onError(error: ErrorResponse) {
            /*NoOp*/
        }

        override fun showWarningMessage(message: String) {
            handler?.showWarningMessage(message)
        }
    }

    val suggestedPeopleVM = ChatListSuggestedPeopleVM(recommendedProfileCallback)
    val chatListFABClicked: () -> Unit = {
        handler?.showFABOptionPopup()
    }

    init {
        this.paginationListener = paginationListenerHandler
    }

    fun onRetryClick() {
        handler?.onRetryClicked()
    }

    /**
     * chatListSize is set first because isEmptyStateToBeShown is derived from it in the
     * isErrorStateToBeShown combiner, which runs before the flag is read below.
     */
    fun onListUpdate(size: Int) {
        chatListSize.set(size)
        pendingRequestCarousalVM.chatListFilled.set(size > 0)
        handler?.showHideEmptyState(isEmptyStateToBeShown)
        suggestedPeopleVM.chatListSize.set(size)
        // The threshold is inclusive: a size of 5 shows suggested people and a size of 6 hides
        // them.
        handler?.showSuggestedPeople(size <= suggestPeopleVisibilityThreshold)
    }

    fun setAnimationActive(isActive: Boolean) {
        // Animation changes are ignored unless the empty state currently applies.
        if (isEmptyStateToBeShown) {
            emptyStateVM.pagerAnimationVM.isActive.set(isActive)
        }
    }

    /**
     * This is implemented by the screen hosting the list, which receives every user action and
     * visibility change raised by this view model and its children.
     */
    interface ChatListHandler {
        fun showSuggestedPeople(visible: Boolean)
        fun showHideEmptyState(isVisible: Boolean)
        fun showFABOptionPopup()
        fun onCreateGroupRequested()
        fun onStartDMRequested()
        fun onGroupItemClicked(viewModel: ChatListItemVM)
        fun onPageSelected(itemPosition: Int)
        fun onPullToRefresh()
        fun listScrollToTop()
        fun progressBarVisibility(isVisible: Boolean)
        fun onRetryClicked()
        fun showErrorMessage(errorResponse: ErrorResponse)
        fun showWarningMessage(message: String)
    }
}
