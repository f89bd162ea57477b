/*
 * Shows a scrolling chat list built from several row sources merged into one paginated
 * RecyclerView, driven by a presenter that also observes the fragment lifecycle. The presenter
 * pushes a page view model into onPageVMUpdate, which builds the merged adapter once per view. It
 * also pushes events into onDataViewEvent, whose integer actions scroll, insert or remove the
 * empty-state and suggested-people rows, show or dismiss a bottom-sheet menu, or open routes on
 * ReactHomeActivity. The adapters, layout manager, binding and empty-state view are fields shared
 * by these handlers and the lifecycle callbacks; they are set in onViewCreated and onPageVMUpdate
 * and nulled in onDestroyView. onStart and onStop toggle the empty-state animation and remember
 * whether the list was at the top.
 */
package com.app.dream11.chat.chatlist

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.R
import com.app.dream11.chat.ChatNotificationHelper
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.social.ui.PopupMenuBottomSheet
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import java.io.Serializable
import java.util.Locale
import o.ViewModelItem as BindingAdapter
import common.PopupMenuItem as BottomSheetItem
import o.ActionBarActivity as ChatListBinding
import o.PresenterFactory as DependencyResolver
import common.ViewAction as Event
import common.ChatListListener as FlowOperationListener
import io.reactivex.Observable
import shared.ItemAdapter
import o.ItemBinder as ItemViewBinder
import o.CompositeAdapter as MergeAdapter
import o.PromiseRegistry as ReactDispatcher
import common.CallbackKey as ReactEvent
import o.FlowRouter

class ChatListFragment : BaseFragmentMVP<ChatListVM>() {
    private var mainAdapter: MergeAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set in onStop from the first visible position and read in onStart, so a list that was at the
     * top when the screen stopped is scrolled back to the top when it starts again.
     */
    private var isScrolledTopTop: Boolean = false
    private val PAGINATION_THRESHOLD = 2
    private var popupMenuBottomSheet: PopupMenuBottomSheet<BottomSheetItem>? = null
    private var suggestedPeopleAdapter: BindingAdapter<ChatListSuggestedPeopleVM>? = null
    private var emptyStateAdapter: BindingAdapter<ChatEmptyStateVM>? = null
    /**
     * The item view found at adapter position 2 after the empty-state row is inserted; kept so its
     * animation can be stopped and unsubscribed when the row is removed or the view is destroyed.
     */
    private var emptyStateView: View? = null
    private var viewBinding: ChatListBinding? = null


    /**
     * Handed to the presenter factory so flow requests raised on the presenter side run through
     * this fragment's activity; the result-returning variant is forwarded unchanged to
     * baseActivity.
     */
    private val myPromotionViewListener: FlowOperationListener = object : FlowOperationListener {
        override fun performFlowOperation(flowState: FlowState) {
            // A banner's link opens as a web page; any other banner state opens as the app routes it.
            val url = flowState.getString("url")
            // When the host activity is not a ReactHomeActivity, a flow state carrying a url is
            // dropped, because the safe cast below yields null.
            if (url == null) {
                FlowRouter.apply(flowState, baseActivity)
                return
            }
            (baseActivity as? ReactHomeActivity)?.emitUrlEvent(
                url,
                "WEBVIEW".lowercase(Locale.ROOT)
            )
        }

        override fun performFlowOperationForResult(flowState: FlowState): Observable<FlowStateResult> {
            return baseActivity.performFlowOperationForResult(flowState)
        }
    }

    /**
     * Lazy, so one presenter exists per fragment instance; the same object serves as the MVP
     * presenter and as a lifecycle observer.
     */
    private val chatListPresenter: ChatListPresenter by lazy {
        DependencyResolver.getInstance().createChatListPresenter(myPromotionViewListener)
    }

    override fun getPresenter(): ChatListPresenter {
        return chatListPresenter
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_chat_list
    }

    override fun postViewCreated(savedInstanceState: Boolean, arguments: Bundle?) {
        setTitle(getString(R.string.messages))
        // Paired with removeObserver in onDestroyView, so each view creation registers the
        // presenter once.
        lifecycle.addObserver(chatListPresenter)
    }

    override fun postPresenterStart() {
        super.postPresenterStart()
        // Started after the presenter starts and paired with unsubscribeForRealtimeUpdates in
        // onDestroyView.
        presenter?.subscribeForRealtimeUpdates()
    }

    /**
     * Passes a new group invite flow state on to the presenter.
     */
    fun onNewGroupInviteFlowState(flowState: FlowState?) {
        flowState?.let { presenter.onNewGroupInviteFlowState(it) }
    }

    /**
     * Chat notifications are never shown on this screen.
     */
    override fun shouldShowChatNotification(groupId: String): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The empty-state view is unsubscribed here only while its row is still in the merged
        // adapter; when the row was removed earlier, handleEmptyStateVisibility already
        // unsubscribed it and cleared the reference.
        if (mainAdapter != null && emptyStateAdapter != null && mainAdapter?.contains(
                emptyStateAdapter as BaseAdapter
            ) == true
        ) {
            emptyStateView?.let { view ->
                if (view is Dream11PagerAnimationView) {
                    view.unsubscribe()
                }
            }
        }
        presenter.unsubscribeForRealtimeUpdates()
        lifecycle.removeObserver(chatListPresenter)
        // Clearing these lets the next view rebuild everything, because onPageVMUpdate builds
        // adapters only when the new RecyclerView has none.
        mainAdapter = null
        layoutManager = null
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved; the isAdded check skips sheets that are not attached.
        if (popupMenuBottomSheet?.isAdded == true) {
            popupMenuBottomSheet?.dismissAllowingStateLoss()
        }
        popupMenuBottomSheet = null
        suggestedPeopleAdapter = null
        emptyStateAdapter = null
        emptyStateView = null
        viewBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.users_group, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        // The info item is shown only when the presenter reports DM as enabled; the safe call
        // skips menus without that item.
        menu.findItem(R.id.info)?.run { isVisible = chatListPresenter.isDMEnabled() }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        if (isScrolledTopTop)
            scrollToTop()
        // Resumes the animation only while the empty-state row is in the list, mirroring the pause
        // in onStop.
        if (emptyStateAdapter != null && mainAdapter != null &&
            mainAdapter?.contains(emptyStateAdapter as BaseAdapter) == true
        ) {
            presenter.setAnimationActive(true)
        }
        // Only an extra equal to true matches, so a missing or non-Boolean value skips
        // registration; when it matches, a callback is registered on every start that refreshes
        // the chat list when CHAT_WINDOW_BACK_PRESS fires.
        val source = flowState.getExtra("isFromChatWindowDeeplink")
        if (source == true) {
            ReactDispatcher.register(
                ReactEvent("CHAT_WINDOW_BACK_PRESS"),
                PromiseImpl(
                    Callback {
                        chatListPresenter.refreshChatlist()
                    }, null
                )
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Clears chat notifications on every resume, in line with this screen never showing them.
        ChatNotificationHelper.clearNotifications(baseActivity)


    }

    override fun onPause() {
        // Halts any fling before the fragment pauses.
        stopScroll()
        super.onPause()
    }

    private fun stopScroll() {
        viewBinding?.recyclerView?.stopScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the root binding is of another type, viewBinding stays null and every later recycler
        // call here becomes a no-op.
        viewBinding = rootBinding as? ChatListBinding
        setHasOptionsMenu(true)

    }

    override fun onStop() {
        super.onStop()
        if (emptyStateAdapter != null && mainAdapter != null &&
            mainAdapter?.contains(emptyStateAdapter as BaseAdapter) == true
        ) {
            presenter.setAnimationActive(false)
        }
        // Recorded before the view goes out of sight so onStart can restore the top position.
        isScrolledTopTop = isScrolledTop()
    }

    private fun isScrolledTop(): Boolean {
        // Returns false when the layout manager is not yet built, since null is never equal to 0.
        return layoutManager?.findFirstVisibleItemPosition() == 0
    }

    private fun scrollToTop() {
        // Any exception raised while scrolling is printed and otherwise ignored.
        try {
            viewBinding?.run {
                recyclerView?.scrollToPosition(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDataViewEvent(data: Any?) {
        super.onDataViewEvent(data)
        when (data) {
            is FlowState -> {
                onFlowStateChange(data)
            }

            is Event -> {
                when (data.action) {
                    // scroll to top
                    1 -> {
                        // Scrolls only when the first visible position is 0 or 1, so a list
                        // already scrolled further down is left where it is.
                        if (isScrolledTop() || layoutManager?.findFirstVisibleItemPosition() == 1)
                            scrollToTop()
                    }
                    // toggle empty state
                    2 -> {
                        (data.data as? Boolean)?.let { isEmptyList ->
                            handleEmptyStateVisibility(isEmptyList)
                        }
                    }
                    // toggle suggested people
                    7 -> {
                        (data.data as? Boolean)?.let { isEmptyList ->
                            handleSuggestedPeopleVisibility(isEmptyList)
                        }
                    }
                    // show popup menu
                    6 -> {
                        (data.data as? List<BottomSheetItem>)?.let { items ->
                            showPopupMenuBottomSheet(items)
                        }
                    }

                    // dismiss popup menu
                    3 -> {
                        // Plain dismiss; does nothing when no sheet has been shown.
                        popupMenuBottomSheet?.dismiss()
                    }

                    // open DM chat window
                    9 -> {
                        (data.data as? FlowState)?.let { flowState ->
                            (activity as? ReactHomeActivity)?.openRoute(
                                flowState.extras.toMap(),
                                ReactRoute.DMChatWindow.name,
                                FlipNavigate.PUSH
                            )
                        }
                    }

                    // create new group
                    10 -> {
                        (data.data as? Map<String, Serializable>)?.let { extras ->
                            (activity as? ReactHomeActivity)?.openRoute(
                                extras,
                                ReactRoute.UserPicker.name,
                                FlipNavigate.PUSH
                            )
                        }
                    }

                    // open group chat window
                    8 -> {
                        (data.data as? FlowState)?.let { flowState ->
                            (activity as? ReactHomeActivity)?.openRoute(
                                flowState.extras.toMap(),
                                ReactRoute.GroupChatWindow.name,
                                FlipNavigate.PUSH
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The contains checks make repeated events with the same value no-ops, so the row is never
     * added twice; nothing happens before onPageVMUpdate has built the adapters.
     */
    private fun handleEmptyStateVisibility(isEmptyList: Boolean) {
        if (isEmptyList) {
            emptyStateAdapter?.let { adapter ->
                if (mainAdapter != null && mainAdapter?.contains(adapter as BaseAdapter) != true) {
                    mainAdapter?.addAdapter(adapter as BaseAdapter, 2)
                    // Adapter position 2 is the first row after the carousel and banner rows,
                    // assuming each contributes one row. The lookup waits for the next layout
                    // pass so the holder there is bound.
                    viewBinding?.recyclerView?.post {
                        emptyStateView = viewBinding?.recyclerView?.findViewHolderForAdapterPosition(2)?.itemView
                        emptyStateView?.let {
                            if (it is Dream11PagerAnimationView)
                                it.bindActiveState()
                        }
                    }
                        // The presenter's animation flag is turned on at once, while the view
                        // lookup above runs only after the posted layout pass.
                        presenter.setAnimationActive(true)

                }
            }
        } else {
            emptyStateAdapter?.let { adapter ->
                if (mainAdapter != null && mainAdapter?.contains(adapter as BaseAdapter) == true) {
                    // Removes the row, stops the presenter-side animation, stops and unsubscribes
                    // the view, then drops the reference so onDestroyView has nothing left to
                    // release.
                    mainAdapter?.removeAdapter(adapter as BaseAdapter)
                    presenter.setAnimationActive(false)
                    emptyStateView?.let {
                        if (it is Dream11PagerAnimationView) {
                            it.stopAnimation()
                            (emptyStateView as Dream11PagerAnimationView).unsubscribe()
                        }
                    }
                    emptyStateView = null
                }
            }
        }
    }

    /**
     * The contains checks make repeated true or false events no-ops; the adapter is added without
     * a position, unlike the empty-state row.
     */
    private fun handleSuggestedPeopleVisibility(isPeopleAvailable: Boolean) {
        if (isPeopleAvailable) {
            suggestedPeopleAdapter?.let { adapter ->
                if (mainAdapter != null && mainAdapter?.contains(adapter as BaseAdapter) != true)
                    mainAdapter?.addAdapter(adapter as BaseAdapter)
            }
        } else {
            suggestedPeopleAdapter?.let { adapter ->
                if (mainAdapter != null && mainAdapter?.contains(adapter as BaseAdapter) == true)
                    mainAdapter?.removeAdapter(adapter as BaseAdapter)
            }
        }
    }

    private fun showPopupMenuBottomSheet(items: List<BottomSheetItem>) {
        // A new sheet is built on each call and replaces the reference to any earlier one.
        popupMenuBottomSheet = PopupMenuBottomSheet()
        popupMenuBottomSheet?.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
        popupMenuBottomSheet?.bindItems(
            items,
            ItemViewBinder.of { itemBinding, _, _ ->
                itemBinding.setVariable(49, R.layout.item_popup_menu_bottom_sheet)
            }
        )

        // Shown on the activity's fragment manager under a fixed tag.
        popupMenuBottomSheet?.show(
            baseActivity.supportFragmentManager,
            "group_list_fab_action_dialog"
        )
    }


    override fun onPageVMUpdate(vm: ChatListVM?) {
        // The view model is bound to the root even when it is null; only the adapter setup below
        // needs a non-null value.
        rootBinding.setVariable(5, vm)
        vm ?: return

        // One-time setup guard: adapters are built only while the RecyclerView has no adapter, so
        // later updates reach the list through the same view model objects. Setting the item
        // animator to null turns off change animations.
        if (viewBinding?.recyclerView?.adapter == null) {
            layoutManager = LinearLayoutManager(baseActivity)
            viewBinding?.recyclerView?.layoutManager = layoutManager
            viewBinding?.recyclerView?.itemAnimator = null
            val adapterAdapter = ItemAdapter<ChatListItemVM>()
            adapterAdapter.setItems(vm.chatListLiveVM.chatList)
            adapterAdapter.setItemBinding(vm.itemBinding)
            // The empty-state and suggested-people adapters are created here but added to the
            // merged adapter only when their events arrive.
            emptyStateAdapter = BindingAdapter<ChatEmptyStateVM>(R.layout.adapter_chat_list_empty_state, vm.emptyStateVM)
            suggestedPeopleAdapter = BindingAdapter<ChatListSuggestedPeopleVM>(R.layout.adapter_chat_list_suggested_people, vm.suggestedPeopleVM)


            // Order matters: carousel first, banner second, chat items third, which is what the
            // empty-state insert at index 2 and the position 2 lookup rely on.
            mainAdapter = MergeAdapter()
                .apply {
                    addAdapter(BindingAdapter(R.layout.adapter_pending_request_carousal, vm.pendingRequestCarousalVM) as BaseAdapter)
                    addAdapter(BindingAdapter(R.layout.adapter_chat_list_banner, vm.promotionBannerVM) as BaseAdapter)
                    addAdapter(adapterAdapter as BaseAdapter)
                }
            mainAdapter?.let { ma ->
                viewBinding?.recyclerView?.setPaginatedAdapter(ma as BaseAdapter, vm.paginationVM)
                // The threshold value comes from PAGINATION_THRESHOLD, which is 2.
                viewBinding?.recyclerView?.setPaginationThreshold(PAGINATION_THRESHOLD)
            }
        }
    }

    override fun onDestroy() {
        // onDestroyView normally nulls this reference first, so the dismissal here acts only when
        // a sheet is still held at destroy time.
        if (popupMenuBottomSheet != null && popupMenuBottomSheet!!.isAdded) {
            popupMenuBottomSheet?.dismissAllowingStateLoss()
        }
        super.onDestroy()

    }

    /**
     * Public hook that forwards to the presenter's onScreenStopped.
     */
    fun disconnectSenbird() {
        chatListPresenter.onScreenStopped()
    }


    /**
     * Public hook that forwards to the presenter's onScreenStarted.
     */
    fun refreshPage() {
        chatListPresenter.onScreenStarted()
    }
}
