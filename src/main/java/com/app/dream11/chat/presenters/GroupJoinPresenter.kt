/*
 * Drives the group join screen. When its view model is created, it loads the channel named by an
 * invite flow state. If the user has already joined that channel, it opens the group chat at once.
 * Otherwise it tracks a preview event, keeps the channel, and posts a member-list preview for the
 * view. A join request connects chat, joins the kept channel, tracks a join event and posts an
 * event to open the group. Loading flags are set when each request subscribes and cleared on
 * success or failure, and all subscriptions go into the composite disposable.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.viewmodels.GroupJoinVM
import com.app.dream11.model.ErrorModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.ActionCycle
import o.AsyncRunner
import o.ChannelUrl
import o.GroupJoinPreviewAttribute as CustomAttributeEvent
import o.FlowViewModel
import o.PreviewEvent
import o.ViewEvent

class GroupJoinPresenter(val chatFeature: IChatFeature) : FlowViewModel<GroupJoinVM>(),
    GroupJoinVM.GroupJoinHandler {
  /**
   * Set only when the loaded channel is not yet joined; while it is null, onJoinRequested does
   * nothing.
   */
  var groupChannel: IChatChannel? = null
  private val MAX_PARTICIPANT_LIST = 3

  override fun initializeVM(): GroupJoinVM {
    val pageVM = GroupJoinVM(this)
    // The two checks are independent, and a flow state of any other type loads nothing.
    if (flowState is GroupInvitePopupFlowState) {
      loadGroupChannel((flowState as GroupInvitePopupFlowState).chatUrl, pageVM)
    }
    if (flowState is GroupInviteFlowState) {
      loadGroupChannel((flowState as GroupInviteFlowState).chatUrl, pageVM)
    }
    return pageVM
  }

  fun loadGroupChannel(
      url: String,
      pageVM: GroupJoinVM) {
    getCompositeDisposable()!!.add(
        chatFeature.getGroupById(url)
            .doOnSubscribe {
              pageVM.isLoading.set(true)
              pageVM.hideInitialLoader.set(true)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  pageVM.isLoading.set(false)
                  if (it.hasUserJoinedThisGroup()) {
                    openGroup(it.channelUrl)
                  } else {
                    chatFeature.trackChatEvents(CustomAttributeEvent(ChannelUrl(it.channelUrl)))
                    groupChannel = it
                    showPreview(it)
                  }
                }, {
              pageVM.isLoading.set(false)
            }))
  }

  fun showPreview(chatChannel: IChatChannel) {
    val limit: Int = calculateLimit(chatChannel.getMemberCount(),
        MAX_PARTICIPANT_LIST)
    // The members are added before the event is posted, so the view receives a filled list.
    pageVM!!.memberList.addAll(
        chatChannel.getMembers(limit))

    pageVM!!.chatChannel = chatChannel
    postViewEvent(ViewEvent(MEMBER_LIST,
        pageVM!!.memberList))
  }

  // -1 when exactly one member would be left out by the limit
  fun calculateLimit(memberCount: Int,
      maxParticipantList: Int): Int {
    // With the maximum of 3, a count of 4 gives -1, while counts of 3 or 5 give 3; the else branch
    // returns the constant, not the argument.
    return if (maxParticipantList + 1 == memberCount) {
      -1;
    } else {
      MAX_PARTICIPANT_LIST
    }
  }

  override fun onJoinRequested() {
    groupChannel?.let { joinGroup(it) }
  }

  fun joinGroup(groupChannel: IChatChannel) {
    // The join event is tracked only on success, before the group opens.
    // The join runs over its own chat connection, as the list's other channel calls do.
    getCompositeDisposable()!!.add(
        chatFeature.connectChat()
            .flatMap { groupChannel.joinChannel() }
            .doOnSubscribe { pageVM!!.isLoading.set(true) }
            .doOnNext { sendGroupJoinPreviewEvents(groupChannel.getChannelUrl(), "join") }
            .subscribe(
                {
                  pageVM!!.isLoading.set(false)
                  openGroup(groupChannel.getChannelUrl())
                }, { e ->
              if (e is ErrorModel) {
                pageVM!!.errorMessage = e.error.msgText
              }
              pageVM!!.isLoading.set(false)
            }))
  }

  fun sendGroupJoinPreviewEvents(groupId: String,
      action: String) {
    // The tracking call runs through AsyncRunner instead of the reactive chain.
    AsyncRunner.run {
      chatFeature.trackChatEvents(PreviewEvent(
          ActionCycle(action), ChannelUrl(groupId)))
    }
  }

  fun openGroup(groupId: String) {
    // Both the already-joined path and the successful join open the group through this event.
    postViewEvent(ViewEvent(OPEN_GROUP_CHAT, GroupChatFlowState(groupId,
        "deeplink")))
  }

  companion object {
    const val OPEN_GROUP_CHAT = 2
    val MEMBER_LIST = 1
  }
}
