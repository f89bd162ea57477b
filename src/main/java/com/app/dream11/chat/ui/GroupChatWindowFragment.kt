/*
 * Runs the group chat screen: it shows the conversation, a scrollable leaderboard band and the
 * input box, and hands user actions to a group presenter. The presenter is created lazily through
 * ChatInjector when the base class first reads chatWindowPresenter; until then, every call made
 * through the nullable presenter field is skipped. Events arrive through onDataViewEvent, are
 * sorted by type or id, and become React route openings, bottom sheets or presenter calls. The
 * view binding and the exit-and-block sheet are fragment fields, and both are released in
 * onDestroyView.
 */
package com.app.dream11.chat.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.GroupChatWindowPresenter
import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.ui.BaseBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.utils.FlowStates
import com.app.dream11Pro.R
import com.garmeza.feature.react.ReactRoute
import o.DataViewEvent as ActionEvent
import o.AlertBottomSheetDialog
import o.ChatInjector
import o.DataBindingListAdapter
import o.FlowRouter
import o.GroupChatWindowBinding
import o.MapConversions
import java.io.Serializable

class GroupChatWindowFragment : BaseChatWindowFragment<GroupChatVM>() {
    /**
     * Typed view of rootBinding. It stays null when the root binding is of another class, and then
     * every view getter below returns null.
     */
    private var viewBinding: GroupChatWindowBinding? = null
    var groupChatWindowPresenter: GroupChatWindowPresenter? = null
    override fun getFragmentLayout(): Int = R.layout.fragment_group_chat_window
    /**
     * Kept so onDestroyView can dismiss a sheet that is still showing.
     */
    private var exitAndBlockBottomSheet: BaseBottomSheetFragment<ExitOrBlockUserVM>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = rootBinding as? GroupChatWindowBinding
    }

    override fun bindVM(pageVM: GroupChatVM) {
        // Hands the page VM to the layout under binding variable id 24.
        rootBinding.setVariable(24, pageVM)
        // Lets the user tap links inside the message text.
        viewBinding?.messageText?.movementMethod = LinkMovementMethod.getInstance()
    }

    override val chatMessageRecyclerView: RecyclerView?
        get() = viewBinding?.chatListContainer?.recyclerView

    // Created lazily on first access
    override val chatWindowPresenter: BaseChatWindowPresenter<GroupChatVM>
        get() {
            if (groupChatWindowPresenter == null) {
                groupChatWindowPresenter = ChatInjector.getComponent().provideGroupChatWindowPresenter()
            }
            return groupChatWindowPresenter!!
        }

    /**
     * Starts the presenter with the new flow state before refreshing the channel, so the refresh
     * works on the new state.
     */
    override fun onNewFlowState(flowState: FlowState) {
        groupChatWindowPresenter?.onStart(flowState)
        groupChatWindowPresenter?.refreshChannel()
    }

    /**
     * The presenter is always told first. When this screen is the task root, the group list flow
     * is opened, the activity finishes, and true reports the press as handled. Otherwise false
     * leaves the back press to the default handling.
     */
    override fun onBackPressed(): Boolean {
        groupChatWindowPresenter?.onBackPressed()
        return if (baseActivity.isTaskRoot) {
            baseActivity.performFlowOperation(FlowState(FlowStates.CHAT_GROUP_LIST))
            baseActivity.finish()
            true
        } else false
    }

    override fun onDataViewEvent(obj: Any?) {
        super.onDataViewEvent(obj)
        when (obj) {
            is ActionEvent -> {
                when (obj.type) {
                    // Builds the leaderboard list. It only does so once, because updateList
                    // returns early when an adapter exists.
                    41 -> {
                        updateList()
                    }
                    33 -> {
                        baseActivity.onBackPressed()
                    }
                    42 -> {
                        (obj.data as? String)?.let { groupId ->
                            reactHomeActivity?.openRoute(
                                mapOf("groupId" to groupId, "source" to "group_chat_window"),
                                ReactRoute.GLmultiTour.name, FlipNavigate.PUSH)
                        }
                    }
                    204 -> {
                        // Reads routeName from this fragment's own flow state extras, not from the
                        // event. A missing or non-String value opens nothing.
                        val extras = flowState?.extras
                        val initialRoute = extras?.get("routeName") as? String
                        initialRoute?.let { reactRoute ->
                            reactHomeActivity?.openRoute(mapOf(), reactRoute, FlipNavigate.RESET)
                        }
                    }
                    301 -> {
                        (obj.data as? HashMap<String,Serializable>)?.let { bundle ->
                            reactHomeActivity?.openRoute(bundle, ReactRoute.GROUP_LEADERBOARD_DETAIL.name, FlipNavigate.PUSH)
                        }
                    }
                    // The event data must be a map. The value under isGroupAdmin must be a
                    // Boolean, or the hard cast throws. A missing userId or userName turns into
                    // the text "null" through toString.
                    44 -> {
                        (obj.data as? Map<*, *>)?.let { userDetails ->
                            val userId = userDetails["userId"].toString()
                            val userTeamName = userDetails["userName"].toString()
                            val isUserGroupAdmin = userDetails["isGroupAdmin"] as Boolean
                            // Passes the negation, so an admin gets the removal alert. For
                            // example, isGroupAdmin true gives makeGroupAdmin false, which uses
                            // the remove_admin strings and calls removeGroupAdmin on confirm.
                            showAddOrRemoveGroupAdminAlert(userId, userTeamName, !isUserGroupAdmin)
                        }
                    }
                    28 -> {
                        (obj.data as? ExitOrContinueGroupVM)?.let { exitOrContinueGroupVM ->
                            showExitAndBlockBottomSheet(
                                exitOrContinueGroupVM.invitorId,
                                exitOrContinueGroupVM.invitorName
                            )
                        }
                    }
                }
            }
            is ChatNavigationEvent -> {
                when (obj.id) {
                    13 -> {
                        reactHomeActivity?.showGroupJoin(obj.flowState, this)
                    }
                    2 -> {
                        // Turns the flow state extras into a map and passes it as the route
                        // parameters for the invite-sharing screen.
                        reactHomeActivity?.openRoute(
                            MapConversions.toMap(obj.flowState.extras),
                            ReactRoute.ShareGroupInvite.name, FlipNavigate.PUSH)
                    }
                    1 -> {
                        // An empty map and the flow state go to FlowRouter. The name of the
                        // returned route is then opened with that same map, as in the two cases
                        // below.
                        val inviteBundle = HashMap<String,Serializable>()
                        val route = FlowRouter.route(inviteBundle, obj.flowState)
                        reactHomeActivity?.openRoute(inviteBundle, route.name, FlipNavigate.PUSH)
                    }
                    3 -> {
                        val editGroupBundle = HashMap<String,Serializable>()
                        val route = FlowRouter.resolveRoute(editGroupBundle, obj.flowState)
                        reactHomeActivity?.openRoute(editGroupBundle, route.name, FlipNavigate.PUSH)
                    }
                    4 -> {
                        val groupBundle = HashMap<String,Serializable>()
                        val reactRoute = FlowRouter.routeWithFlowState(obj.flowState, groupBundle)
                        reactHomeActivity?.openRoute(groupBundle, reactRoute.name, FlipNavigate.PUSH)
                    }
                }
            }
        }
    }

    /**
     * The adapter, its row binding, its first item list and the scroll listener are all set up
     * together, only while the list has no adapter. If the presenter is null or gives no row
     * binding, nothing is attached, and the next type 41 event tries again.
     */
    private fun updateList() {
        viewBinding?.let { binding ->
            if (binding.leaderboardContainer.leaderboardList.adapter == null) {
                val listAdapter = DataBindingListAdapter<UserGlRankVm>()
                val leaderboardBinding = groupChatWindowPresenter?.leaderboardRowItemBinding()
                leaderboardBinding?.let {
                    listAdapter.setItems(leaderboardBinding)
                    // The presenter's items are submitted once here. A null presenter gives an
                    // empty list.
                    listAdapter.submitList(
                        groupChatWindowPresenter?.getLeaderBoardItems() ?: emptyList()
                    )
                    binding.leaderboardContainer.leaderboardList.adapter = listAdapter
                    binding.leaderboardContainer.leaderboardList.addOnScrollListener(bandScrollListener)
                }
            }
        }
    }

    /**
     * A new sheet is made on every call. The invitor id is captured by the exit-and-block
     * callback, and a null name shows as an empty string.
     */
    private fun showExitAndBlockBottomSheet(invitorId: Int, invitorName: String?) {
        val exitAndBlockBottomSheet = ExitOrBlockUserBottomSheet()
        exitAndBlockBottomSheet.invitorName = invitorName ?: ""
        exitAndBlockBottomSheet.actionListener = object:ExitOrBlockUserBottomSheet.ActionListener{
            override fun onExitClicked() {
                groupChatWindowPresenter?.onExitGroupClicked()
            }

            override fun onExitAndBlockedClicked() {
                groupChatWindowPresenter?.onExitAndBlockClicked(invitorId)
            }

            override fun onCancelClicked() {
                groupChatWindowPresenter?.onPopUpCancelClicked()
            }

        }
        // Stored only so onDestroyView can dismiss it. Showing the sheet on the child fragment
        // manager ties it to this fragment.
        this.exitAndBlockBottomSheet = exitAndBlockBottomSheet
                    exitAndBlockBottomSheet.show(
                        childFragmentManager,
                        "exit_block_group")
    }

    /**
     * Picks the title, description and confirm text from makeGroupAdmin, and fills userTeamName
     * into each formatted string. Confirming calls makeUserAdmin or removeGroupAdmin. Cancelling
     * sends a "cancel" event that names the matching flow. The cross button does nothing. Nothing
     * is shown when baseActivity is null.
     */
    fun showAddOrRemoveGroupAdminAlert(userId: String, userTeamName: String, makeGroupAdmin: Boolean) {
        baseActivity?.let {
            val title: String
            val description: String
            val positiveButtonText: String
            if (makeGroupAdmin) {
                title = String.format(
                    it.resources.getString(R.string.group_make_admin_title),
                    userTeamName
                )
                description = String.format(
                    it.resources.getString(R.string.group_make_admin_description),
                    userTeamName
                )
                positiveButtonText = it.resources.getString(R.string.group_make_admin_cta)
            } else {
                title = String.format(
                    it.resources.getString(R.string.group_remove_admin_title),
                    userTeamName
                )
                description = String.format(
                    it.resources.getString(R.string.group_remove_admin_description),
                    userTeamName
                )
                positiveButtonText = it.resources.getString(R.string.group_remove_admin_cta)
            }
            val listener = object : AlertBottomSheetDialog.ButtonClickListener {
                override fun onPositiveButtonClicked() {
                    if (makeGroupAdmin) {
                        groupChatWindowPresenter?.makeUserAdmin(userId, userTeamName)
                    } else {
                        groupChatWindowPresenter?.removeGroupAdmin(userId, userTeamName)
                    }
                }

                override fun onNegativeButtonClicked() {
                    groupChatWindowPresenter?.sendGroupAdminConfirmationPopupEvent(
                        "cancel",
                        if (makeGroupAdmin) "GroupAdminAdditionFlow" else "GroupAdminRemovalFlow")
                }

                override fun onCrossButtonClicked() {}
            }
            // The cancel label reuses the unfollow confirmation "no" string.
            val negativeButtonText: String = it.resources.getString(R.string.unfollow_confirmation_no)
            AlertBottomSheetDialog(it, listener, title, description, positiveButtonText, negativeButtonText).show()
        }
    }

    /**
     * Null when the host activity is not a ReactHomeActivity, and then every route opening above
     * is skipped.
     */
    val reactHomeActivity: ReactHomeActivity?
        get() = baseActivity as? ReactHomeActivity

    override val inputChatMessageView: CustomEditTextView?
        get() = viewBinding?.inputInfo?.inputView

    override val reactionOverlayView: View?
        get() = viewBinding?.reactionOverlayView

    /**
     * Reports leaderboard band scrolls to the presenter. RecyclerView can also call onScrolled
     * with zero deltas after a layout pass, and the check below ignores those calls.
     */
    private val bandScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dx != 0 || dy != 0) {
                groupChatWindowPresenter?.onBandScrolled()
            }
        }
    }

    /**
     * Detaches the scroll listener, so the list no longer calls into this fragment once its view
     * is gone. It also dismisses a still-attached sheet with state loss allowed, because this can
     * run after the instance state has been saved.
     */
    override fun onDestroyView() {
        viewBinding?.leaderboardContainer?.leaderboardList?.removeOnScrollListener(bandScrollListener)
        exitAndBlockBottomSheet?.let {
            if (it.isAdded) {
                it.dismissAllowingStateLoss()
            }
        }
        super.onDestroyView()
    }
}
