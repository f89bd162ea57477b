/*
 * Hosts a paginated list bound to a ChatReactionListingVM and turns the presenter's data view
 * events into UI actions. Those actions start a chat through the message button helper, show
 * errors or warnings, or open routes in ReactHomeActivity. The presenter is taken lazily from the
 * injector. On attach it gets the listener of a parent ChatReactionViewAllBottomSheet, and on
 * detach that listener is cleared. onViewCreated has to capture the binding before onPageVMUpdate
 * can build the list adapter.
 */
package com.app.dream11.chat.reaction

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelAndConnectionInfoQuery
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.SocialHelper
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import common.ChatReactionListAdapter
import o.ChatReactionListingBinding
import o.DataViewEvent as DataViewAction
import o.ChatInjector as DependencyGraph
import o.ErrorResponse
import o.FlowRouter
import o.FlowViewModel
import common.MessageButtonData
import common.extrasToMap

class ChatReactionListingFragment : BaseFragmentMVP<ChatReactionListingVM>() {
    /**
     * Created on first use, so the injector is only asked for the presenter when the fragment
     * first needs it.
     */
    private val userListingPresenter: ChatReactionListingPresenter by lazy {
        DependencyGraph.get().chatReactionListingPresenter()
    }
    /**
     * Fetched when the fragment is constructed, unlike the lazily created presenter.
     */
    private val msgButtonHelper = DependencyGraph.get().messageButtonHelper()

    private var viewBinding: ChatReactionListingBinding? = null
    /**
     * Passed to setPaginationThreshold only when the recycler view's adapter is first created.
     */
    private val PAGINATION_THRESHOLD = 2

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar is hidden again each time the fragment returns to
        // the foreground.
        hideToolBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is null unless the parent fragment is a ChatReactionViewAllBottomSheet, so
        // a fragment hosted elsewhere leaves the presenter without one.
        val bottomSheet =
            parentFragment
                ?.let { it as? ChatReactionViewAllBottomSheet }
        userListingPresenter.setListener(bottomSheet?.reactionBottomSheetListener)
    }

    override fun onDetach() {
        // Cleared before detaching so the presenter no longer holds the parent bottom sheet's
        // listener.
        userListingPresenter.setListener(null)
        super.onDetach()
    }

    override fun getPresenter(): FlowViewModel<ChatReactionListingVM> {
        return userListingPresenter
    }

    override fun onPageVMUpdate(chatReactionVM: ChatReactionListingVM?) {
        // The view model is rebound on every update, but the adapter is built only while the
        // recycler view has none, so later updates keep the first adapter. While viewBinding is
        // still null, nothing is built.
        rootBinding?.setVariable(BR.viewModel, chatReactionVM)
        chatReactionVM?.let {
            val adapter = viewBinding?.paginationRecyclerView?.adapter
            if (adapter == null) {
                viewBinding?.paginationRecyclerView?.layoutManager = LinearLayoutManager(baseActivity)
                val adapter = ChatReactionListAdapter()
                adapter.setItems(it.userList)
                adapter.setItemBinding(it.itemBinding)
                viewBinding?.paginationRecyclerView?.setPaginatedAdapter(
                    adapter,
                    it.paginationVM
                )
                viewBinding?.paginationRecyclerView?.setPaginationThreshold(PAGINATION_THRESHOLD)
            }
        }
    }

    /**
     * Events that are not a DataViewEvent get only the base handling. Error and warning messages
     * are shown on the parent of the parent fragment's view, so nothing appears when that view or
     * its parent is missing.
     */
    override fun onDataViewEvent(dataViewEvent: Any?) {
        super.onDataViewEvent(dataViewEvent)
        (dataViewEvent as? DataViewAction)?.let { action ->
            when (action.type) {
                // message button tapped on a user row
                1 -> {
                    (action.payload as? Pair<*, *>)?.let { pair ->

                        val info = pair.first as ChannelAndConnectionInfoQuery.StartChat
                        // Connection status and channel URL come from the StartChat in the pair's
                        // first element; channelUrl is null when there is no channel info.
                        val connectionStatus = SocialHelper.toConnectionStatus(info.connectionInfo)
                        val channelUrl = info.channelInfo?.channelUrl

                        // For this row, a userId of "42" becomes 42, and a null userId becomes -1.
                        val reactionUserItemVM = pair.second as ChatReactionUserItemVM
                        val chatEventModel = MessageButtonData(
                            connectionStatus = connectionStatus,
                            channelUrl = channelUrl,
                            teamName = reactionUserItemVM.teamName,
                            userId = reactionUserItemVM.userId?.toInt() ?: -1,
                            userGuid = reactionUserItemVM.userGuid,
                            messageButtonClickHandler = userListingPresenter.getMessageButtonClickHandler(),
                            context = context,
                            chatSource = "reaction_bottom_sheet",
                            socialLoginDelegateLaunchHandler = null,
                            sourceName = "reaction_bottom_sheet"
                        )
                        // execute hands over the button data before launch acts on it.
                        msgButtonHelper.execute(chatEventModel)
                        msgButtonHelper.launch()
                    }
                }
                // error
                0 -> {
                    (action.payload as? ErrorResponse)?.let { errorResponse ->
                        (parentFragment?.view?.parent as? View)?.let { parent ->
                            showError(parent, errorResponse)
                        }
                    }
                }
                // warning message
                2 -> {
                    (action.payload as? String)?.let { message ->
                        (parentFragment?.view?.parent as? View)?.let { parent ->
                            showWarningSnackBar(parent, "", message)
                        }
                    }
                }
                // navigation to a flow state
                3 ->
                    (action.payload as? FlowState)?.let { flowState ->
                        val extras = hashMapOf<String, Serializable>()
                        // When route returns null, nothing opens. Otherwise the same extras map
                        // given to route is passed to openRoute along with the returned
                        // destination's name.
                        FlowRouter.route(flowState, extras)?.let {
                            (activity as? ReactHomeActivity)?.openRoute(
                                extras,
                                it.name,
                                FlipNavigate.PUSH
                            )
                        }
                    }
                // message request form
                4 ->
                    if (action.payload is FlowState) {
                        // The same extras map goes to routeMessageRequestForm and then to
                        // openRoute, and the returned destination is opened without a null check.
                        val extras = hashMapOf<String, Serializable>()
                        val flowState = action.payload as MessageRequestFormFlowstate
                        val destination =
                            FlowRouter.routeMessageRequestForm(flowState, extras)
                        (activity as? ReactHomeActivity)?.openRoute(
                            extras,
                            destination.name,
                            FlipNavigate.PUSH
                        )
                    }
                // direct message chat window
                5 ->
                    (action.payload as? FlowState)?.let { flowState ->
                        (activity as? ReactHomeActivity)?.openRoute(
                            flowState.extras.extrasToMap(),
                            ReactRoute.DMChatWindow.name,
                            FlipNavigate.PUSH
                        )
                    }
                else -> Unit
            }
        }
    }

    override fun getFragmentLayout(): Int = R.layout.fragment_chat_reaction_user_listing

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated so rootBinding is available. The as? cast leaves it null
        // if the root binding is another type, and then onPageVMUpdate skips the list setup.
        this.viewBinding = rootBinding as? ChatReactionListingBinding
    }
}
