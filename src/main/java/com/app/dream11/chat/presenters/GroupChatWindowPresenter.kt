package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.GroupDetailsFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupHandler
import com.app.dream11.chat.viewmodels.ExitOrContinueGroupVM
import com.app.dream11.chat.viewmodels.GroupChatVM
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM
import com.app.dream11.chat.viewmodels.UserGlRankVm
import com.app.dream11.core.service.graphql.api.type.StatusType
import com.app.dream11.model.FlowState
import common.ChatTimeUtils
import common.MainThreadScheduler
import common.ResourceProvider
import o.DataViewEvent
import o.ItemBinding
import io.reactivex.Observable
import o.`TextViewCompat$Api17Impl`

/**
 * Written for the group chat window (not in the first commit): the group window's presenter
 * (`GroupChatWindowFragment` gets it and calls `onStart(flowState)` and `refreshChannel()`). Its
 * page is a `GroupChatVM` over the message list and the input bar; the channel is the group
 * channel of the flow state's URL. The toolbar's back arrow goes back through the window's
 * fragment; its other buttons open screens whose events aren't told: here they do nothing.
 */
class GroupChatWindowPresenter(chatFeature: IChatFeature, resourceProvider: ResourceProvider) :
  BaseChatWindowPresenter<GroupChatVM>(chatFeature, resourceProvider), GroupChatVM.Handler, ExitOrContinueGroupHandler {

  override fun getVM(): GroupChatVM = GroupChatVM(
    this,
    BaseChatWindowVM(this, this),
    false,
    ChatWindowInputBarVM(true, `TextViewCompat$Api17Impl`.Instrument(true), this),
    GroupLeaderboardVM { onLeaderboardBandClicked() },
    true,
    resourceProvider
  )

  /** The fragment opens the multi-tour leaderboard of the group (its event 42, the channel URL). */
  private fun onLeaderboardBandClicked() {
    val groupId = (flowState as? BaseChatFlowState)?.chatUrl ?: return
    postDataViewEvent(DataViewEvent(42, groupId))
  }

  /**
   * While the window shows, the social feature knows the user is in this group chat (the
   * exit-or-block sheet's group wording, isInOtherGroupChat); the window's end clears it.
   */
  override fun onStart(flowState: FlowState?) {
    super.onStart(flowState)
    if (::socialFeature.isInitialized) socialFeature.setGroupChatState(true, (flowState as? BaseChatFlowState)?.chatUrl.orEmpty())
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::socialFeature.isInitialized) socialFeature.setGroupChatState(false, "")
  }

  override fun getChannelObservable(): Observable<out IChatChannel> =
    chatFeature.getGroupChannelById((flowState as? BaseChatFlowState)?.chatUrl.orEmpty())

  override fun onChannelLoaded(channel: IChatChannel) {
    pageVM.groupChatChannel = channel as? IGroupChatChannel
    updateSendRule(channel)
    loadExitOrContinueBand(channel)
  }

  /**
   * The exit-or-continue band: the social feature's status of the user in this group (getUserStatus)
   * asks the user to choose (its status) about the member who added them (its inviter); the band then
   * shows over an ExitOrContinueGroupVM of that member, whose choices come back here.
   */
  private fun loadExitOrContinueBand(channel: IChatChannel) {
    val userId = user?.userId?.toIntOrNull() ?: return
    if (!::socialFeature.isInitialized) return
    compositeDisposable.add(
      socialFeature.getUserStatus(channel.channelUrl, userId).observeOn(MainThreadScheduler.get())
        .subscribe({ data ->
          val status = data.getUserStatus
          val inviterId = status?.inviterId
          if (status != null && status.status && inviterId != null) {
            chatWindowVM.exitOrContinueGroupVM.set(
              ExitOrContinueGroupVM(this, resourceProvider, inviterId, status.teamName.orEmpty(), status.status))
            chatWindowVM.shouldShowExitAndContinueBtn.set(true)
          }
        }, { postError(socialFeature.mapError(it)) })
    )
  }

  /** The band's exit: the fragment opens the exit-or-block sheet for the band's member (its event 28). */
  override fun onGroupExitClicked() {
    chatWindowVM.exitOrContinueGroupVM.get()?.let { postDataViewEvent(DataViewEvent(28, it)) }
  }

  /** The band's continue: the user stays (status CONTINUE about the band's member) and the band goes. */
  override fun onContinueClicked() {
    val channel = chatChannel ?: return
    val inviterId = chatWindowVM.exitOrContinueGroupVM.get()?.invitorId ?: return
    chatWindowVM.shouldShowExitAndContinueBtn.set(false)
    compositeDisposable.add(
      socialFeature.updateUserStatus(channel.channelUrl, StatusType.CONTINUE, inviterId)
        .subscribe({}, { postError(socialFeature.mapError(it)) })
    )
  }

  /** The chat feature's FREEZE, UNFREEZE and MUTE of this channel change the send rule. */
  override fun onChannelEvents(channelEvent: ChannelEvent, channel: IChatChannel) {
    if (channelEvent in listOf(ChannelEvent.FREEZE, ChannelEvent.UNFREEZE, ChannelEvent.MUTE)) updateSendRule(channel)
  }

  /**
   * GroupChatVM.canUserSendMessage's inputs from the channel: frozen, the user muted, the user a
   * joined member. All three are set each time, as the rule combines their latest values.
   */
  private fun updateSendRule(channel: IChatChannel) {
    pageVM.isGroupFrozen.set(channel.isGroupFrozen)
    pageVM.isUserMuted.set(channel.isUserMuted)
    pageVM.isUserMemberOfGroup.set(channel.hasUserJoinedThisGroup())
    if (channel.isUserMuted) loadMuteEndDate(channel)
  }

  /** A muted user's mute end (GroupChatVM's muted line): the channel's mute info, when it has an end. */
  private fun loadMuteEndDate(channel: IChatChannel) {
    compositeDisposable.add(
      channel.getCurrentUserMuteInfo().observeOn(MainThreadScheduler.get())
        .subscribe({ info ->
          if (info.isMuted && info.endAt > 0) pageVM.userMuteEndDate.set(ChatTimeUtils.getChatMuteEndTimeString(info.endAt))
        }, {})
    )
  }

  /** Leaves the group; once left, the window closes (DataViewEvent 33, the fragment's back). */
  fun onExitGroupClicked() {
    val channel = chatChannel ?: return
    compositeDisposable.add(
      channel.leaveGroup().observeOn(MainThreadScheduler.get())
        .subscribe({ postDataViewEvent(DataViewEvent(33, null)) }, { postError(it.message ?: "") })
    )
  }

  /**
   * The exit-or-block sheet's "exit and block": the member who added the user is blocked (status
   * BLOCKANDEXIT about them), then the user leaves the group.
   */
  fun onExitAndBlockClicked(invitorId: Int) {
    val channel = chatChannel ?: return
    chatEventHelper.sendGroupExitBlockConfirmedEvent(invitorId.toString())
    compositeDisposable.add(
      socialFeature.updateUserStatus(channel.channelUrl, StatusType.BLOCKANDEXIT, invitorId)
        .observeOn(MainThreadScheduler.get())
        .subscribe({ onExitGroupClicked() }, { postError(socialFeature.mapError(it)) })
    )
  }

  /** The group leaderboard's rows: none, its ranks are not loaded here (no row binding). */
  fun leaderboardRowItemBinding(): ItemBinding<UserGlRankVm>? = null

  fun getLeaderBoardItems(): List<UserGlRankVm> = emptyList()

  /** The exit-or-block sheet's cancel and the leaderboard band's scroll: the window's event helper sends them. */
  fun onPopUpCancelClicked() = chatEventHelper.sendExitGroupPopupCanceledEvent()
  fun onBandScrolled() = chatEventHelper.trackScrolledEvent()

  /** Back: the window's closing is tracked with the messages sent while it was open, as the one-to-one window does. */
  fun onBackPressed() = chatEventHelper.trackChatClosedEvent(
    chatCloseSelection, numberOfMessagesSent, chatOpenedTimestamp, sourceNameFromFlowState
  )

  /** The admin alert's confirm: the social feature makes the member an admin of this group; a failure shows. */
  fun makeUserAdmin(userId: String, userTeamName: String) {
    val channel = chatChannel ?: return
    compositeDisposable.add(
      socialFeature.makeGroupAdmin(userId, channel.channelUrl).observeOn(MainThreadScheduler.get())
        .subscribe({}, { postError(socialFeature.mapError(it)) })
    )
  }

  /** The admin alert's confirm for an admin: the social feature removes the member as admin of this group; a failure shows. */
  fun removeGroupAdmin(userId: String, userTeamName: String) {
    val channel = chatChannel ?: return
    compositeDisposable.add(
      socialFeature.removeAdminFromGroup(userId, channel.channelUrl).observeOn(MainThreadScheduler.get())
        .subscribe({}, { postError(socialFeature.mapError(it)) })
    )
  }
  /** The admin confirmation sheet's cancel: the window's event helper sends it. */
  fun sendGroupAdminConfirmationPopupEvent(action: String, flow: String) =
    chatEventHelper.sendGroupAdminConfirmationPopupEvent(action, flow)

  /** The header's back arrow: the fragment's back (DataViewEvent 33), as the one-to-one presenter posts it. */
  override fun onBackClicked() {
    postDataViewEvent(DataViewEvent(33, null))
  }
  /** The header's minimize: the fragment opens the route its flow state names (its event 204), as the one-to-one presenter posts it. */
  override fun onMinimizeClick() = postDataViewEvent(DataViewEvent(204, null))

  /** A tap on the header: the fragment opens the group's details (its navigation event 4). */
  override fun onGroupDetailsRequested() {
    val groupUrl = (flowState as? BaseChatFlowState)?.chatUrl ?: return
    postDataViewEvent(ChatNavigationEvent(4, GroupDetailsFlowState(groupUrl)))
  }
  override fun onMenuItemClicked() {}

  /** The header's leaderboard button opens the group's leaderboard, as the band does. */
  override fun onGLMenuItemClicked() = onLeaderboardBandClicked()
  /**
   * The mute line's "know more": the window is handed the community guidelines' URL (its event 20)
   * and their opening is tracked, as the one-to-one window's mute bar does with its link.
   */
  override fun onKnowMoreClick() {
    postDataViewEvent(DataViewEvent(20, chatFeature.getCommunityGuidelinesUrl()))
    chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
  }
}
