/*
 * Runs the one-to-one chat screen on top of BaseChatWindowFragment, giving the base class its
 * presenter, message list, input field and reaction overlay from the data binding. Incoming view
 * events and data view events are switched on integer codes. Each code leads to a confirmation
 * dialog, the block-user bottom sheet or React route navigation on a ReactHomeActivity host.
 * Confirming a dialog calls the presenter to exit, reject or reject-and-block, and cancelling
 * reports the choice through sendRequestConfirmationPopUpEventEvent. The binding-backed members
 * stay null until onViewCreated has run.
 */
package com.app.dream11.chat.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.presenters.BaseChatWindowPresenter
import com.app.dream11.chat.presenters.ChatNavigationEvent
import com.app.dream11.chat.presenters.OneToOneChatWindowPresenter
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheet
import com.app.dream11.social.blockuser.ui.BlockUserBottomSheetFlowState
import com.app.dream11.ui.CustomEditTextView
import com.app.dream11.utils.FlowStates
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import java.util.Locale
import o.BlockRequest as BlockUserSheetModel
import o.DataViewEvent as DataViewAction
import app.OneToOneChatBinding
import o.ChatInjector as GodInject
import o.AlertBottomSheetDialog as GroupClickBuilder
import o.FlowRouter as ReactRouteResolver
import o.ViewEvent as ViewActionEvent

class OneToOneChatWindowFragment :
    BaseChatWindowFragment<OneToOneChatVM>() {
    /**
     * Built lazily from the GodInject component on first use. chatWindowPresenter returns this
     * same instance, so the base class and this fragment share one presenter.
     */
    private val oneToOneChatWindowPresenter: OneToOneChatWindowPresenter by lazy {
        GodInject.getComponent().provideOneToOneChatWindowPresenter()
    }

    /**
     * Set in onViewCreated. If rootBinding is not a OneToOneChatBinding, it stays null, and the
     * recycler view, input view and overlay getters all return null.
     */
    private var viewBinding: OneToOneChatBinding? = null

    /**
     * Shown or hidden by data view event type 5, and ignored while still null.
     */
    private var menuItem: ImageView? = null
    /**
     * Tag under which the block-user sheet is added to childFragmentManager.
     */
    private val popupBlockUser = "block_user"

    /**
     * Replaced by a new sheet each time showBlockUserDialog runs.
     */
    private var blockUserBottomSheet: NewBottomSheetFragment<BlockUserSheetModel>? = null

    override fun bindVM(pageVM: OneToOneChatVM) {
        // Exposes the page VM to the layout under BR.oneToOneChatVM.
        rootBinding.setVariable(BR.oneToOneChatVM, pageVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuItem = view.findViewById(R.id.menu_item)
        rootBinding.apply {
            // The safe cast leaves viewBinding null instead of throwing when the binding is of
            // another type.
            viewBinding = this as? OneToOneChatBinding
        }
    }

    /**
     * The presenter is told about every back press. If this activity is the task root, nothing
     * sits below it, so the chat group list flow is started, the activity finishes and true marks
     * the press handled. Otherwise false leaves normal back handling in place.
     */
    override fun onBackPressed(): Boolean {
        oneToOneChatWindowPresenter.onBackPressed()
        if (baseActivity.isTaskRoot) {
            val flowState = FlowState(FlowStates.CHAT_GROUP_LIST)
            baseActivity.performFlowOperation(flowState)
            baseActivity.finish()
            return true
        }
        return false
    }

    /**
     * Only ViewActionEvent is handled. Type 7 opens the exit-chat dialog and type 8 opens the
     * block-user sheet, and any other type or event class is ignored.
     */
    override fun onViewEvent(event: Any?) {
        if (event is ViewActionEvent) {
            when (event.type) {
                7 -> {
                    showExitChatDialog()
                }
                8 -> {
                    showBlockUserDialog()
                }
            }
        }
    }

    private fun showBlockUserDialog() {
        val oneToOneChatChannel = oneToOneChatWindowPresenter.oneToOneChatChannel
        // With no channel or no opponent, the method returns without showing a sheet.
        val opponent = oneToOneChatChannel?.opponent ?: return
        blockUserBottomSheet =
            BlockUserBottomSheet(oneToOneChatWindowPresenter.blockUserResultCallback)
        // A null userGuid is passed as an empty string.
        blockUserBottomSheet?.setFlowState(
            BlockUserBottomSheetFlowState(
                opponent.dream11UserId,
                oneToOneChatWindowPresenter.userGuid ?: "",
                opponent.teamName,
                oneToOneChatWindowPresenter.sourceFromFlowState
            )
        )
        // Adding the sheet to childFragmentManager ties it to this fragment's lifecycle.
        blockUserBottomSheet?.show(childFragmentManager, popupBlockUser)
    }

    override val chatMessageRecyclerView: RecyclerView?
        get() = viewBinding?.chatWindowBinding?.recyclerView

    override val chatWindowPresenter: BaseChatWindowPresenter<OneToOneChatVM>
        get() = oneToOneChatWindowPresenter

    override fun onDataViewEvent(viewContract: Any?) {
        // The base class handles the event first, then this fragment reacts to its own codes.
        super.onDataViewEvent(viewContract)
        when (viewContract) {
            is DataViewAction -> {
                when (viewContract.type) {
                    // show or hide the options menu icon
                    5 -> {
                        (viewContract.data as? Boolean)?.let { visible ->
                            menuItem?.isVisible = visible
                        }
                    }
                    33 -> {
                        // Hands the back press to the activity, as if the user had pressed back.
                        baseActivity.onBackPressed()
                    }
                    // open the head to head bottom sheet with the given params
                    40 -> {
                        val params = viewContract.data as Map<String, Serializable>
                        // When the host is not a ReactHomeActivity, nothing is opened.
                        getRNHomeActivity()?.openRoute(
                            params,
                            ReactRoute.Head2HeadBottomSheet.name,
                            FlipNavigate.PUSH
                        )
                    }
                    // reset to the React route stored in the flow state extras
                    204 -> {
                        // With no extras entry or a non-string value, routeName is null and no
                        // navigation happens. Otherwise the stack resets to that route with empty
                        // params.
                        val routeName = flowState?.extras?.get("routeName") as? String
                        if (routeName != null) {
                            (baseActivity as? ReactHomeActivity)?.openRoute(
                                emptyMap(),
                                routeName,
                                FlipNavigate.RESET
                            )
                        }
                    }
                    202 -> {
                        showDismissMessageRequestPopupDialog(requireContext())
                    }
                    201 -> {
                        showBlockUserPopupDialog(requireContext())
                    }
                }
            }
            is ChatNavigationEvent -> {
                // ChatNavigationEvent is switched on its id, not its type.
                when (viewContract.id) {
                    5 -> {
                        val params = hashMapOf<String, Serializable>()
                        // The same params map is given to the resolver and then used as the route
                        // arguments, so anything the resolver adds goes with the route. A null
                        // route means no navigation.
                        ReactRouteResolver.resolveRoute(
                            viewContract.flowState, params
                        )?.let {
                            getRNHomeActivity()?.openRoute(params, it.name, FlipNavigate.PUSH)
                        }
                    }
                    7 -> {
                        val params = hashMapOf<String, Serializable>()
                        // Unlike id 5, the resolved route is used without a null check.
                        ReactRouteResolver.resolveMessageRequestRoute(
                            viewContract.flowState as MessageRequestFormFlowstate, params
                        ).let {
                            getRNHomeActivity()?.openRoute(params, it.name, FlipNavigate.PUSH)
                        }
                    }
                    13 -> {
                        // The flow state is performed only when the host is a ReactHomeActivity,
                        // and dropped otherwise.
                        baseActivity.let {
                            if (it is ReactHomeActivity)
                                it.performFlowOperation(
                                    viewContract.flowState
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when the fragment is detached or its host is another activity type. Each caller
     * uses ?. so navigation is then skipped.
     */
    fun getRNHomeActivity(): ReactHomeActivity? {
        return activity as? ReactHomeActivity
    }

    override val inputChatMessageView: CustomEditTextView?
        get() = viewBinding?.chatInputBarBinding?.messageInput

    private fun showExitChatDialog() {
        // A detached fragment has no context, so no dialog is shown.
        val ctx = context ?: return
        // Arguments in order are context, listener, title, description with the opponent name
        // filled in, positive label and negative label.
        val builder = GroupClickBuilder(
            ctx,
            object : GroupClickBuilder.ButtonClickListener {
                override fun onPositiveButtonClicked() {
                    oneToOneChatWindowPresenter.exitChat()
                }

                override fun onNegativeButtonClicked() {
                    oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
                        "cancel",
                        "exit_chat"
                    )
                }

                override fun onCrossButtonClicked() {
                }
            },
            ctx.resources.getString(R.string.chat_popup_exit_chat_title),
            String.format(
                Locale.getDefault(),
                ctx.resources.getString(R.string.exit_chat_desc),
                oneToOneChatWindowPresenter.opponentName
            ),
            ctx.resources.getString(R.string.chat_popup_exit_chat_positive),
            ctx.resources.getString(R.string.chat_popup_exit_chat_negative),
            null,
            null
        )
        builder.show()
    }
    private fun showDismissMessageRequestPopupDialog(ctx: Context) {
        // Same dialog shape as the exit dialog. Confirming rejects the channel invitation, and
        // cancelling reports the "reject_message" source.
        val builder = GroupClickBuilder(
            ctx,
            object : GroupClickBuilder.ButtonClickListener {
                override fun onPositiveButtonClicked() {
                    oneToOneChatWindowPresenter.rejectChannelInvitation()
                }

                override fun onNegativeButtonClicked() {
                    oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
                        "cancel",
                        "reject_message"
                    )
                }

                override fun onCrossButtonClicked() {
                }
            },
            ctx.resources.getString(R.string.unsubscribe_chat_header),
            ctx.resources.getString(R.string.unsubscribe_chat_subtitle),
            ctx.resources.getString(R.string.unsubscribe_chat_proceed_option),
            ctx.resources.getString(R.string.chat_popup_exit_chat_negative),
            null,
            null
        )
        builder.show()
    }

    private fun showBlockUserPopupDialog(ctx: Context) {
        // Confirming both rejects the invitation and blocks the opponent in one presenter call.
        val builder = GroupClickBuilder(
            ctx,
            object : GroupClickBuilder.ButtonClickListener {
                override fun onPositiveButtonClicked() {
                    oneToOneChatWindowPresenter.rejectAndBlockOpponent()
                }

                override fun onNegativeButtonClicked() {
                    oneToOneChatWindowPresenter.sendRequestConfirmationPopUpEventEvent(
                        "cancel",
                        "block_message"
                    )
                }

                override fun onCrossButtonClicked() {
                }
            },
            ctx.resources.getString(R.string.block_chat_header, oneToOneChatWindowPresenter.opponentName),
            ctx.resources.getString(R.string.block_chat_subtitle),
            ctx.resources.getString(R.string.block_chat_proceed_option),
            ctx.resources.getString(R.string.chat_popup_exit_chat_negative),
            null,
            null
        )
        builder.show()
    }

    override val reactionOverlayView: View?
        get() = viewBinding?.reactionOverlay

    override fun getFragmentLayout(): Int {
        // Layout inflated by the base fragment for this screen.
        return R.layout.fragment_one_to_one_chat_window
    }
}
