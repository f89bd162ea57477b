/*
 * Shows a rounded bottom sheet that previews a group before joining, bound to a GroupJoinVM
 * through a GroupJoinPresenter created on first use. The presenter sends results back as view
 * events. A member list fills a four-column grid, with a "+N" footer when there are more members
 * than shown. A join event dismisses the sheet and passes the GroupChatFlowState to the listener,
 * or else opens the group chat React route. The cancel button reports a cancel event, and hiding
 * the sheet destroys the presenter.
 */
package com.app.dream11.chat.groups

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dream11.BR
import com.app.dream11.R
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.presenters.GroupJoinPresenter
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import o.BaseBottomSheet
import o.ChatUserAdapter
import androidx.recyclerview.widget.ConcatAdapter as ConcatenatedAdapter
import o.CountFooterAdapter
import o.FlowViewModel
import o.ItemBinder
import o.PresenterFactory
import o.ReactionListBinding
import o.ViewEvent

class GroupJoinBottomSheet(private val baseActivity: BaseActivity, flowState: FlowState, private val listener: IGroupJoinListener? = null)
    : BaseBottomSheet<GroupJoinVM>(baseActivity, isCrossButtonVisible = true, flowStateLocal = flowState, false,
                                   theme = R.style.BottomSheetDialogRounded) {
	/**
	 * Keeps its own reference to the flow state; the base class receives the same object as
	 * flowStateLocal.
	 */
	var flowStateLocal: FlowState = flowState

	override fun getLayout(): Int {
		return R.layout.layout_group_join
	}

	override fun getBindingVariableId(): Int {
		return BR.groupJoin
	}

	override fun getScreenPresenter(): FlowViewModel<GroupJoinVM> {
		// Creates the presenter only on the first call and caches it, so later calls return the
		// same instance. The cancel handler and onHide both depend on that cached field.
		return (groupJoinPresenter ?: PresenterFactory.getInstance().createGroupJoinPresenter()).also { groupJoinPresenter = it }
	}

	var groupJoinPresenter: GroupJoinPresenter? = null
	var viewBinding: ReactionListBinding? = null

	init {
		// The as? cast leaves viewBinding null for any other binding type, and then the cancel
		// button and member list are quietly left alone.
		viewBinding = binding as? ReactionListBinding
		viewBinding?.cancelView?.setOnClickListener {
			dismiss()
			groupJoinPresenter?.let {
				// A null channel reports an empty channel URL instead of skipping the event.
				it.sendGroupJoinPreviewEvents(it.groupChannel?.channelUrl.orEmpty(), "cancel")
			}
		}
	}

	override fun onViewEvent(event: Any?) {
		super.onViewEvent(event)
		if (event is ViewEvent) {
			when (event.type) {
				GroupJoinPresenter.MEMBER_LIST -> {
					showMembers(event.data as List<IChatUser>)
				}
				// Dismisses first, then routes the flow state. A payload that is not a
				// GroupChatFlowState only dismisses the sheet.
				2 -> {
					dismiss()
					val state = event.data as? GroupChatFlowState
					state?.apply {
						// A supplied listener takes precedence. Without one, the group chat window
						// route is pushed, but only when the host is a ReactHomeActivity.
						if (listener != null) {
							listener.onGroupJoin(this)
						} else {
							(baseActivity as? ReactHomeActivity)?.openRoute(this.extras.toMap(), ReactRoute.GroupChatWindow.name, FlipNavigate.PUSH)
						}
					}
				}

			}
		}
	}

	fun showMembers(list: List<IChatUser>) {
		val adapterMembers = ChatUserAdapter().apply {
			this.setData(list)
			this.setItemBinding(ItemBinder.of { binding, _, _ ->
				binding.apply {
					setVariable(91, R.layout.adapter_group_preview_member_list)
				}
			})
		}
		val adapter = ConcatenatedAdapter(adapterMembers)
		pageVM?.let {
			// Adds the footer only when fewer members are shown than the group count. For example,
			// 8 shown of 13 adds "+5". An equal or larger list, or a null pageVM, adds no footer.
			if (list.size < it.groupMemberCount) {
				val remaining = it.groupMemberCount - list.size
				val countAdapter = CountFooterAdapter(R.layout.count_footer, "+" + remaining)
				adapter.addAdapter(countAdapter)
			}
		}
		viewBinding?.membersList?.apply {
			// Four vertical columns. The layout manager is set on each call, so a new member list
			// replaces both the layout and the adapter.
			layoutManager = GridLayoutManager(this@GroupJoinBottomSheet.context, 4, LinearLayoutManager.VERTICAL, false)
		}
		viewBinding?.membersList?.adapter = adapter
	}

	override fun onHide() {
		super.onHide()
		// Releases the presenter each time the sheet hides, after the base class's hide handling.
		groupJoinPresenter?.onDestroy()
	}

}
