package com.app.dream11.chat.presenters

import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.ChatSelectedFeatureUpdate
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatToolbarVM
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM
import com.app.dream11.chat.viewmodels.H2hBannerVm
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM
import com.app.dream11.chat.viewmodels.OneToOneChatBottomInfo
import com.app.dream11.chat.viewmodels.OneToOneChatVM
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.GetOpponentInformationForChatWindowQuery
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FeatureUpdate
import com.app.dream11Pro.R
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import o.ErrorResponse as ApiError
import common.AppFeature
import o.BlockUserListener as BlockUserResultCallback
import common.ChannelUrlAttribute
import common.PopupMenuItem as ChatMenuItem
import common.ChatTimeUtils.getChatMuteEndTimeString
import o.DataViewEvent
import app.DeepLinkRouter as DeepLinkingFeature
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.OpponentIdAttribute
import common.OpponentScoreAttribute
import o.ProfileFeature
import common.ReactBridgeFeature
import common.ReactEvent
import common.ReactEventBridge
import common.ResourceProvider
import common.ResourceUtils
import common.SelfScoreAttribute
import common.SocialEventModel
import o.SocialFeature
import o.ViewEvent
import o.disposeSafely
import o.`TextViewCompat$Api17Impl`
import common.getH2HLeaderboard
import io.reactivex.Observable
import io.reactivex.Observable.combineLatest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class OneToOneChatWindowPresenter(
  chatFeature: IChatFeature,
  linkPreviewFeature: LinkPreviewFeature,
  deepLinkingFeature: DeepLinkingFeature,
  leagueListingFeature: LeagueListingFeature, appFeature: AppFeature, socialFeature: SocialFeature,
  val profileFeature: ProfileFeature, resourceProvider: ResourceProvider, reactBridgeFeature: ReactBridgeFeature
) :
  BaseChatWindowPresenter<OneToOneChatVM>(
      chatFeature, linkPreviewFeature, deepLinkingFeature, leagueListingFeature,
      appFeature, socialFeature, resourceProvider, reactBridgeFeature
    ), ChatToolbarVM.Handler,
  H2hBannerVm.H2HInteraction {


  /**
   * Every assignment, including the ones inside getChannelObservable and onChannelEvents, is
   * pushed to pageVM right away. pageVM must exist before the first channel arrives.
   */
  var oneToOneChatChannel: IOneToOneChatChannel? = null
    private set(value) {
      field = value
      pageVM.setOneToOneChatChannel(field)
    }
  var userGuid: String? = null
    internal set
  var connectionStatus: MyConnectionStatus? = null
    internal set
  var userMuteInfo: MuteInfo? = null
  private var profileFeatureUpdate: Disposable? = null
  private var socialFeatureUpdate: Disposable? = null
  private var isDataRefreshing: Boolean = false


  /**
   * A successful block closes the page. Connection-status updates are ignored here.
   */
  val blockUserResultCallback: BlockUserResultCallback = object : BlockUserResultCallback {
    override fun onSuccess(message: String) {
      finishPage()
    }

    override fun onError(error: ApiError) {
      postError(error)
    }

    override fun onConnectionStatusUpdate(status: MyConnectionStatus) {
    }
  }

  private val openBottomRequestForm: () -> Unit = {
    val source = when (screenNameFromFlowState) {
      "profile" -> "profile_chat_bottom_bar"
      "startdm" -> "startdm_chat_bottom_bar"
      else -> "chat_bottom_bar"
    }
    chatEventHelper.sendMessageCTAClickedEvent(connectionStatus, screenNameFromFlowState)
    // Refresh once the React Native side reports that the request message was sent
    ReactEventBridge.subscribeToEvent(
      ReactEvent("MessageSentSuccessfully"),
      PromiseImpl(Callback { refreshUi() }, Callback { })
    )
    val state = MessageRequestFormFlowstate(
      oneToOneChatChannel?.opponent?.dream11UserId ?: -1,
      screenNameFromFlowState,
      source
    )
    state.putExtra("extra_channel_url", oneToOneChatChannel?.channelUrl)
    state.putExtra("extra_channel_member_count", oneToOneChatChannel?.memberCount)
    state.putExtra("extra_is_admin", oneToOneChatChannel?.isUserOperator)
    state.putExtra("extra_channel_type", oneToOneChatChannel?.channelType)
    postDataViewEvent(ChatNavigationEvent(7, state))
  }

  companion object {
    const val SHOW_EXIT_CHAT_BOTTOMSHEET = 7
    const val SHOW_BLOCK_USER_BOTTOMSHEET : Int = 8
    const val MUTE_NOTIFICATION : Int = 1
    const val EXIT_CHAT : Int = 2
    const val BLOCK : Int = 3
    const val UPDATE_ELLIPSES_VISIBILITY : Int = 5
  }


  override fun getVM(): OneToOneChatVM {
    val baseChatWindowVM = BaseChatWindowVM(this, this)
    // combineLatest emits nothing until both sources have emitted once. After that, sending needs
    // the channel to be ready and the connection to be up at the same moment.
    val canSendMessage = combineLatest(
      baseChatWindowVM.isChannelReady.asObservable(),
      baseChatWindowVM.isConnectedWithSendbird.asObservable()
    ) { isReady: Boolean, isConnected: Boolean -> isReady && isConnected }
    return OneToOneChatVM(
      baseChatWindowVM,
      ChatToolbarVM("", "", "", chatRetentionIconVisibility(), this, showMenuBar),
      ChatWindowInputBarVM(socialFeature.isChatInputFeatureEnabled(), `TextViewCompat$Api17Impl`(canSendMessage), this, this),
      H2hBannerVm(resourceProvider, this, socialFeature.isH2HBannerEnabled),
      socialFeature.isDmTextChatDisabled
    ).also {
      // Both subscriptions refresh the relationship state, one when a request message is sent and
      // one when the relationship status changes elsewhere.
      profileFeatureUpdate = profileFeature.subscribeFeatureUpdate().subscribe { feature ->
        when (feature.eventType) {
          EventType.ONE_ON_ONE_REQUEST_MESSAGE_SENT -> refreshUi()
          else -> {}
        }
      }
      socialFeatureUpdate = socialFeature.subscribeFeatureUpdate().subscribe { feature ->
        when (feature.eventType) {
          EventType.RELATIONSHIP_STATUS_CHANGED -> refreshUi()
          else -> {}
        }
      }
    }
  }


  private fun finishPage() {
    postDataViewEvent(DataViewEvent(8, null))
  }

  override fun getChannelObservable(): Observable<IChatChannel> =
    chatFeature.getOneOnChannelById(channelUrl).map {
      // The side effect in map runs on every emission, so each refreshed channel replaces the
      // stored one and is forwarded to pageVM.
      oneToOneChatChannel = it
      return@map it as IChatChannel
    }


  /**
   * Casts without a check, so a flow state that is not a BaseChatFlowState throws
   * ClassCastException.
   */
  private val channelUrl
    get() = (flowState as BaseChatFlowState).chatUrl

  override fun onChannelError(error: Throwable) {
    postError(linkPreviewFeature.mapError(error))
  }

  override fun onChannelReady(channel: IChatChannel, chatViewModel: BaseChatWindowVM) {
    updateUnreadCount(channel, chatViewModel)
    subscribeForConnectionEvents(chatViewModel)
    loadInitialMessages(channel, chatViewModel)
    observeTypingEvents(channel)
    subscribeForChannelEvent()
    loadUserMutedInfo()
    oneToOneChatChannel?.let {
      fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it, false)
    }
    updateEllipseVisiblity()
  }

  fun loadUserMutedInfo() {
    // Mute info is fetched only for a channel where the current user is both muted and joined.
    // Otherwise nothing runs, and an existing mute bar is not cleared.
    if (oneToOneChatChannel != null && oneToOneChatChannel!!.isUserMuted && oneToOneChatChannel!!.amInJoinedState()) {
      compositeDisposable.add(
        oneToOneChatChannel!!.getCurrentUserMuteInfo()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe({
            showUserMuteInfoUI(it)
          }, {
            onUserMuteInfoFailure(it)
          })
      )
    }
  }

  fun showUserMuteInfoUI(userMuteInfo: MuteInfo?) {
    // Null info, a user who is not muted, or an endTime that is missing or not positive all return
    // early. In those cases the previously stored userMuteInfo is kept.
    if (userMuteInfo == null || !userMuteInfo.isMuted || (userMuteInfo.endAt
        ?: 0L) <= 0
    ) {
      return
    }
    // Stored so handleUI can show the mute bar again later without fetching.
    this.userMuteInfo = userMuteInfo
    if(oneToOneChatChannel != null) {
      val message: String = resourceProvider.getString(
        R.string.chat_muted_till,
        getChatMuteEndTimeString(userMuteInfo.endAt ?: 0L)
      )
      val ctaBackground: Int = resourceProvider.getColor(R.color.chat_bottom_info_mute_accent)
      val ctaText: String = resourceProvider.getString(R.string.chat_community_guidelines)
      val ctaTextColor: Int = resourceProvider.getColor(R.color.chat_bottom_info_mute_accent)
      val ctaListener: () -> Unit = communityGuidineListener
      val titleColor: Int = resourceProvider.getColor(R.color.chat_bottom_info_mute_text)
      val bottomInfo = OneToOneChatBottomInfo(
        message,
        ctaBackground,
        ctaText,
        ctaTextColor,
        ctaListener,
        titleColor
      )


      showBottomInfoBar(bottomInfo)
    }

  }

  fun onUserMuteInfoFailure(t: Throwable) {
    // Failures that are not ErrorModel are ignored, so no error is shown for them.
    if (t is ErrorModel) {
      postError(socialFeature.mapError(t))
    }
  }

  internal fun updateEllipseVisiblity() {
    if (oneToOneChatChannel != null) {
      postDataViewEvent(DataViewEvent(UPDATE_ELLIPSES_VISIBILITY, isMenuVisible))
    }
  }

  private fun hasUserBlockedOpponent(status: MyConnectionStatus?): Boolean {
    return status == MyConnectionStatus.BLOCK
  }

  /**
   * Branches are checked in order and the first match wins. A shown mute bar beats every
   * relationship state, blocking beats invitation states, and a channel matching nothing gets an
   * empty bottom area.
   */
  fun handleUI(chatChannel: IOneToOneChatChannel, relationshipStatus: MyConnectionStatus) {
    updateEllipseVisiblity()
    // Uses the stored userMuteInfo, so the mute bar is shown again without a new request. It
    // returns before any relationship bar could replace it.
    if (chatChannel.isUserMuted && userMuteInfo != null) {
      showUserMuteInfoUI(userMuteInfo)
      return
    }
    if (hasUserBlockedOpponent(relationshipStatus)) {
      showBottomInfoBar(
        OneToOneChatBottomInfo(
          resourceProvider.getString(R.string.chat_you_blocked_user, opponentName),
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_accent),
          resourceProvider.getString(
            R.string.chat_unblock_and_follow,
          ),
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_accent),
          { unblockAndFollow() },
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_text)
        )
      )
    } else if (isUserBlockedByOpponent(relationshipStatus)) {

      showBottomInfoBar(
        OneToOneChatBottomInfo(
          resourceProvider.getString(R.string.chat_blocked_by_user, opponentName),
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_accent),
          null,
          null,
          null,
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_text)
        )
      )
    } else if (isUserInInvitedState(chatChannel)) {
      val acceptanceVm = OneToOneChatAcceptanceVM(
        { showRejectInvitationConfirmationDialog(); Unit },
        { acceptChannelInvitation(); Unit },
        { showBlockUserConfirmationDialog(); Unit },
        resourceProvider.getString(R.string.chat_request_from_user, opponentName)
      )
      showAcceptanceInfo(acceptanceVm)
    } else if (isOpponentInvitedState(chatChannel)) {
      showBottomInfoBar(
        OneToOneChatBottomInfo(
          resourceProvider.getString(R.string.chat_request_sent_to_user, opponentName),
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_accent),
          null,
          null,
          null,
          resourceProvider.getColor(R.color.chat_bottom_info_blocked_text)
        )
      )

    } else if (hasOpponentRejectedInvitation(chatChannel) || haveBothUnfollowedEachOther(
        chatChannel
      )
    ) {
      showBottomInfoBar(
        OneToOneChatBottomInfo(
          resourceProvider.getString(R.string.chat_request_not_accepted, opponentName),
          resourceProvider.getColor(R.color.chat_bottom_info_request_accent),
          resourceProvider.getString(R.string.chat_send_request),
          resourceProvider.getColor(R.color.chat_bottom_info_request_accent),
          openBottomRequestForm,
          resourceProvider.getColor(R.color.chat_bottom_info_request_text)
        )
      )
    } else if (hasUserRejectedInvitation(chatChannel)) {
      showBottomInfoBar(
        OneToOneChatBottomInfo(
          resourceProvider.getString(R.string.chat_you_declined_user, opponentName),
          resourceProvider.getColor(R.color.chat_bottom_info_request_accent),
          resourceProvider.getString(R.string.chat_send_request),
          resourceProvider.getColor(R.color.chat_bottom_info_request_accent),
          openBottomRequestForm,
          resourceProvider.getColor(R.color.chat_bottom_info_request_text)
        )
      )
    } else if (isChannelOpenForChatting(chatChannel)) {
      showInputBar()
    } else {
      disableBottom()
    }
  }

  private val communityGuidineListener: () -> Unit = {
    postDataViewEvent(DataViewEvent(20, chatFeature.getCommunityGuidelinesUrl()))
    chatEventHelper.trackCommunityGuidelinesOpenedEvent(sourceFromFlowState)
  }

  private fun isUserBlockedByOpponent(status: MyConnectionStatus?): Boolean {
    return status == MyConnectionStatus.BLOCKED_BY
  }


  /**
   * Channels with isDM set map to the joined and pending-invite states. Channels with
   * isGhostChannel set map to the rejected and unfollowed states.
   */
  private fun isChannelOpenForChatting(channel: IOneToOneChatChannel): Boolean =
    channel.isDM && channel.amInJoinedState() && channel.isOpponentInJoinedState()

  private fun isUserInInvitedState(channel: IOneToOneChatChannel): Boolean =
    channel.isDM && channel.isOpponentInJoinedState() && channel.amInInvitedState()

  private fun isOpponentInvitedState(channel: IOneToOneChatChannel): Boolean =
    channel.isDM && channel.amInJoinedState() && channel.isOpponentInInvitedState()

  private fun hasOpponentRejectedInvitation(channel: IOneToOneChatChannel): Boolean =
    channel.isGhostChannel && channel.amInJoinedState() && channel.isOpponentInInvitedState()

  private fun hasUserRejectedInvitation(channel: IOneToOneChatChannel): Boolean =
    channel.isGhostChannel && channel.isOpponentInJoinedState() && channel.amInInvitedState()

  private fun haveBothUnfollowedEachOther(channel: IOneToOneChatChannel): Boolean =
    channel.isGhostChannel && channel.amInInvitedState() && channel.isOpponentInInvitedState()


  /**
   * Each show* helper sets exactly one of the four bottom flags to true. The input bar, acceptance
   * view, CTA bar and loader therefore never show together. disableBottom clears all four.
   */
  private fun showBottomInfoBar(bottomInfo: OneToOneChatBottomInfo) {
    (pageVM as OneToOneChatVM).bottomCTA.set(bottomInfo)
    pageVM.shouldShowChatInputbar.set(false)
    pageVM.shouldShowBottomAcceptance.set(false)
    pageVM.shouldShowBottomCTA.set(true)
    pageVM.shouldShowBottomStateLoader.set(false)
  }

  private fun showAcceptanceInfo(vm: OneToOneChatAcceptanceVM) {
    (pageVM as OneToOneChatVM).oneToOneChatAcceptanceVM.set(vm)
    pageVM.shouldShowChatInputbar.set(false)
    pageVM.shouldShowBottomAcceptance.set(true)
    pageVM.shouldShowBottomCTA.set(false)
    pageVM.shouldShowBottomStateLoader.set(false)
  }

  private fun showInputBar() {
    pageVM.shouldShowChatInputbar.set(true)
    pageVM.shouldShowBottomAcceptance.set(false)
    pageVM.shouldShowBottomCTA.set(false)
    pageVM.shouldShowBottomStateLoader.set(false)
  }

  private fun showBottomStateLoader() {
    pageVM.shouldShowChatInputbar.set(false)
    pageVM.shouldShowBottomAcceptance.set(false)
    pageVM.shouldShowBottomCTA.set(false)
    pageVM.shouldShowBottomStateLoader.set(true)
  }


  fun fetchRelationShipStatus(
    userID: Int,
    chatChannel: IOneToOneChatChannel,
    shouldHideEllipse: Boolean = true
  ) {
    // A call made while a refresh is still in flight is dropped, not queued. The flag is raised in
    // doOnSubscribe and lowered on the first emission or on error.
    if (isDataRefreshing) {
      return
    }

    val viewModel = pageVM
    // A userID of zero or less skips the fetch entirely. That includes the -1 used when the
    // channel has no opponent, and the bottom area then keeps whatever state it had.
    if (viewModel != null && userID > 0) {
      compositeDisposable.add(
        chatChannel.refresh()
          .doOnSubscribe {
            isDataRefreshing = true
            showBottomStateLoader()
          }
          .flatMap { socialFeature.getOpponentInformation(userID) }
          .doOnNext {
            isDataRefreshing = false
          }
          .doOnError {
            isDataRefreshing = false
          }
          .subscribe({
            // With shouldHideEllipse false, which is what onChannelReady passes, this subscriber
            // leaves the loader shown by showBottomStateLoader in place.
            if (shouldHideEllipse) {
              viewModel.shouldShowBottomStateLoader.set(false)
            }
            FetchRelationShipStatusSuccess(shouldHideEllipse, this, chatChannel, viewModel).invoke(it)
          }, {
            isDataRefreshing = false
            FetchRelationShipStatusError(shouldHideEllipse, this, chatChannel).invoke(it)
          })
      )
    }
  }

  /**
   * Does nothing when the banner feature is off. A missing score, or a missing side within it,
   * shows as 0.
   */
  internal fun updateH2HData(vm: OneToOneChatVM, score: GetOpponentInformationForChatWindowQuery.HeadToHeadScore?) {
    if (!socialFeature.isH2HBannerEnabled) {
      return
    }
    vm.h2hBannerVm.opponentTeamName.set(opponentName)
    vm.h2hBannerVm.selfTeamName.set(resourceProvider.getString(R.string.chat_h2h_self_team_name))
    vm.h2hBannerVm.opponentScore.set(score?.opponent ?: 0)
    vm.h2hBannerVm.selfScore.set(score?.self ?: 0)
    vm.h2hBannerVm.refreshData()
  }

  /**
   * Both null and empty URLs count as no picture.
   */
  fun hasProfilePic(url: String?): Boolean = url != null && url.isNotEmpty()

  val contestIdFlowState: String?
    get() = (flowState as? OneToOneChatFlowState)?.contestId

  val showMenuBar: Boolean
    get() = (flowState as? OneToOneChatFlowState)?.shouldShowMenuBar ?: true

  /**
   * Unlike showMenuBar, this casts without a check, so a flow state of another type throws
   * ClassCastException. getVM calls it during setup.
   */
  fun chatRetentionIconVisibility(): Boolean =
    (flowState as OneToOneChatFlowState).showMinimizeButton()

  fun acceptChannelInvitation() {
    chatEventHelper.trackMessageRequestInteractedEvent("accept")
    val value = (oneToOneChatChannel?.opponent?.dream11UserId ?: -1)
    val subscription = profileFeature.getUserProfile(value,false).subscribe({
      chatEventHelper.trackFollowButtonClickedEvent(it.user.userType?.name ?: "" )
    },{
      chatEventHelper.trackFollowButtonClickedEvent("" )
    })
    compositeDisposable.add(subscription)
    // On success, mute info and relationship status are reloaded and the acceptance is broadcast.
    // The analytics call above uses its own separate profile request.
    oneToOneChatChannel?.let { channel ->
      compositeDisposable.add(socialFeature.acceptRequest(channel.channelUrl, userGuid ?: "")
        .doOnSubscribe {
          showHideProgressBar(true)
        }.doOnError { showHideProgressBar(false) }.doOnNext {
          showHideProgressBar(false)

          loadUserMutedInfo()
          fetchRelationShipStatus(channel.opponent?.dream11UserId ?: -1, channel)
          socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_ACCEPTED))
        }
        .subscribe(
          {
          },
          {
            postError(socialFeature.mapError(it))
          }
        ))
    }
  }

  /**
   * The callback gets an empty string when the profile has no user type or the request fails.
   */
  private fun getUserType(userId: Int, method : (String) -> Unit) {
        compositeDisposable.add(profileFeature.getUserProfile(userId, false).subscribe({
            val userType = it.user.userType?.name ?: ""
          method.invoke(userType)
        },{
          method.invoke("")
        }))
  }


  /**
   * A non-numeric id is ignored, and no profile opens.
   */
  override fun onUserProfileRequested(userId: String, userTeamName : String) {
    userId.toIntOrNull()?.let { openUserFullProfile(it) }
  }


  fun rejectChannelInvitation() {
    sendRequestConfirmationPopUpEventEvent("yes", "reject_message")
    oneToOneChatChannel?.let {
      compositeDisposable.add(socialFeature.declineRequest(it.channelUrl, userGuid ?: "")
        .doOnSubscribe {
          showHideProgressBar(true)
        }.doOnError { showHideProgressBar(false) }.doOnNext {
          showHideProgressBar(false)
        }
        .subscribe(
          {
            // The page closes before the rejection is broadcast to other listeners.
            finishPage()
            socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_ON_ONE_REQUEST_REJECTED))
          },
          {
            postError(socialFeature.mapError(it))
          }
        ))
    }
  }

  fun sendRequestConfirmationPopUpEventEvent(selection: String, confirmationType: String) {
    chatEventHelper.trackMessageRequestConfirmationPopUpEvent(
      selection,
      confirmationType,
      sourceNameFromFlowState
    )
  }


  fun rejectAndBlockOpponent() {
    sendRequestConfirmationPopUpEventEvent("yes", "block_message")
    oneToOneChatChannel?.let {
      socialFeature.declineAndBlockRequest(it.channelUrl, userGuid ?: "")
        .doOnSubscribe {
          showHideProgressBar(true)
        }.doOnError { showHideProgressBar(false) }.doOnNext {
          showHideProgressBar(false)
        }
        .subscribe(
          {
            finishPage()
            // Notifies the React Native side with an empty payload before the block is broadcast
            // natively.
            ReactEventBridge.sendEvent(
              ReactEvent("CHAT_REQUEST_BLOCK_SUCCESSFULLY"),
              ReactEventBridge.EventData.MapData(WritableNativeMap())
            )
            socialFeature.postFeatureUpdate(FeatureUpdate(EventType.ONE_TO_ONE_USER_BLOCKED))
          },
          {
            postError(socialFeature.mapError(it))
          }
        )
    }
  }

  private fun showRejectInvitationConfirmationDialog() {
    chatEventHelper.trackMessageRequestInteractedEvent("reject")
    postDataViewEvent(DataViewEvent(202, null))
  }

  private fun showBlockUserConfirmationDialog() {
    chatEventHelper.trackMessageRequestInteractedEvent("block")
    postDataViewEvent(DataViewEvent(201, null))
  }

  internal fun disableBottom() {
    pageVM.shouldShowChatInputbar.set(false)
    pageVM.shouldShowBottomStateLoader.set(false)
    pageVM.shouldShowBottomCTA.set(false)
    pageVM.shouldShowBottomAcceptance.set(false)
  }

  /**
   * Sending is allowed exactly when the input bar is visible, so every bottom state other than
   * showInputBar blocks sending.
   */
  override fun canUserSendMessage(): Boolean = pageVM.shouldShowChatInputbar.get()


  override fun onChannelEvents(channelEvent: ChannelEvent, channel: IChatChannel) {
    if (channel is IOneToOneChatChannel) {
      when (channelEvent) {
        // A changed or updated channel replaces the stored one and refetches the relationship
        // status, which hides the loader when done. Events for other channel types are ignored.
        ChannelEvent.ONE_ON_ONE_CHANNEL_CHANGED, ChannelEvent.UPDATE -> {
          oneToOneChatChannel = channel
          oneToOneChatChannel?.let {
            fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, channel)
          }
        }

        ChannelEvent.MUTE -> {
          // The channel is replaced before the mute lookup, because loadUserMutedInfo reads
          // isUserMuted from the stored channel.
          oneToOneChatChannel = channel
          loadUserMutedInfo()
        }
        else -> {}
      }
    }
  }


  private fun refreshUi() {
    oneToOneChatChannel?.let {
      fetchRelationShipStatus(it.opponent?.dream11UserId ?: -1, it)
    }
  }


  /**
   * The mute toggle appears only when both sides have joined a DM channel, and its label and icon
   * reflect the current push setting. Exit requires the current user to be joined. Block is also
   * offered after the current user rejected, or when the opponent has blocked them.
   */
  fun getMenuItems(channel: IOneToOneChatChannel, status: MyConnectionStatus?): List<ChatMenuItem> {
    val items: MutableList<ChatMenuItem> = ArrayList()


    if (channel.amInJoinedState() && channel.isOpponentInJoinedState() && channel.isDM) {
      if (channel.isPushEnabled) {
        items.add(ChatMenuItem(
          MUTE_NOTIFICATION,
          resourceProvider.getString(R.string.chat_menu_mute_notifications),
          R.drawable.ic_vector_alarm, pageVM, this))
      } else{
        items.add(ChatMenuItem(MUTE_NOTIFICATION,
          resourceProvider.getString(R.string.chat_menu_unmute_notifications), R.drawable.ic_vector_alarm_silent, pageVM, this))
      }
    }
    if (channel.amInJoinedState()) {
      items.add(ChatMenuItem(EXIT_CHAT,
        resourceProvider.getString(R.string.chat_menu_exit_chat), R.drawable.ic_door_exit, pageVM, this))
    }
    if (channel.amInJoinedState() || hasUserRejectedInvitation(channel) || isUserBlockedByOpponent(
        status
      )
    ) {
      items.add(ChatMenuItem(BLOCK,
        resourceProvider.getString(R.string.chat_menu_block_user), R.drawable.d11_ic_block_user__24, pageVM, this))
    }
    return items
  }


  override fun onPopupItemClick(menuItem: ChatMenuItem) {
    super.onPopupItemClick(menuItem)
    // The base class handles the item first. Only items created for the one-to-one view model are
    // handled here.
    if (menuItem.data is OneToOneChatVM) {
      when (menuItem.id) {
        MUTE_NOTIFICATION -> {
          oneToOneChatChannel?.let {
            chatEventHelper.sendMuteEvent(!it.isPushEnabled)
            // setPushPreference returns a function that is invoked at once, which flips the
            // current push setting.
            compositeDisposable.add(it.setPushPreference(!it.isPushEnabled).subscribe({ }, { }))
          }
        }
        EXIT_CHAT -> {
          chatEventHelper.sendGroupParticipantLeaveInitiatedEvent()
          postViewEvent(ViewEvent(SHOW_EXIT_CHAT_BOTTOMSHEET, null))
        }
        BLOCK -> {
          postViewEvent(ViewEvent(SHOW_BLOCK_USER_BOTTOMSHEET, null))
        }
      }
    }
  }

  fun exitChat() {
    sendRequestConfirmationPopUpEventEvent("yes", "exit_chat")
    // Does nothing when userGuid is null. userGuid can be null in this class and a null value
    // skips the call.
    userGuid?.let {
      compositeDisposable.add(socialFeature.exitChannel(it)
        .doOnNext { showHideProgressBar(false) }
        .doOnError { showHideProgressBar(false) }
        .doOnSubscribe {
          showHideProgressBar(true)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({
          chatEventHelper.sendGroupParticipantLeftEvent()
          postDataViewEvent(DataViewEvent(33, null))
        }, {
          postError(it.message ?: "")
        }))
    }
  }

  fun unblockAndFollow() {
    // A null userGuid is sent as an empty string.
    compositeDisposable.add(profileFeature.unblockAndFollow(userGuid ?: "")
      .doOnError { showHideProgressBar(false) }
      .doOnSubscribe { showHideProgressBar(true) }
      .doOnNext { showHideProgressBar(false) }
      .subscribe({
        refreshUi()
      }, {
        postError(socialFeature.mapError(it))
      })
    )
  }

  fun onBackPressed() {
    publishFeatureUpdateForThumbnailRetention(chatRetentionType)
    chatEventHelper.trackChatClosedEvent(
      chatCloseSelection,
      numberOfMessagesSent,
      chatOpenedTimestamp,
      sourceNameFromFlowState,
      getUserStatus(oneToOneChatChannel, connectionStatus)
    )
    val flowstate = flowState as? OneToOneChatFlowState
    // The minimize promise is resolved only when the flow state asks for it. The click flag is
    // then reset, so a later back press reports it as false.
    if (flowstate?.shouldResolveMinimizePromise == true) {
      resolveMinimizePromise(isChatMinimiseClicked)
    }
    isChatMinimiseClicked = false
  }


  /**
   * Uses the same precedence as handleUI, minus the mute check. It returns an empty string when
   * the channel or status is null, or when no state matches.
   */
  fun getUserStatus(channel : IOneToOneChatChannel?, status: MyConnectionStatus?): String {
    if (status == null || channel == null)
      return ""
    else {
      if (hasUserBlockedOpponent(status)) {
        return "blocked_other_user"
      }else if (isUserBlockedByOpponent(status)) {
        return "got_blocked"
      }else if (isChannelOpenForChatting(channel)) {
        return "normal"
      }else if (isUserInInvitedState(channel)) {
        return "request_received"
      }else if (isOpponentInvitedState(channel)) {
        return "request_pending"
      }else if (hasOpponentRejectedInvitation(channel) || haveBothUnfollowedEachOther(channel)) {
        return "send_follow"
      }else if (hasUserRejectedInvitation(channel)) {
        return "send_friends"
      }else{
        return ""
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    profileFeatureUpdate?.let { disposeSafely(it) }
    socialFeatureUpdate?.let { disposeSafely(it) }
  }


  fun onMoreOptionClicked() {
    oneToOneChatChannel?.let {
      postDataViewEvent(DataViewEvent(10, getMenuItems(it,connectionStatus)))
    }
  }

  override fun getFormattedContestName(): String? {
    val chatUser: IChatUser? = user
    if (chatUser != null) {
      return formatContestName(
        getSanitizedString(opponentName),
        getSanitizedString(chatUser.teamName),
        ResourceUtils.getInteger(R.integer.chat_contest_name_max_length)
      )
    }
    return null
  }

  /**
   * Four characters are reserved for " vs ", and each name gets half of the rest, with integer
   * division. For example, maxChar 24 gives maxLen 10, so "Mumbai Strikers" becomes "Mumbai Str".
   * maxChar must be at least 4, or maxLen goes negative and substring throws.
   */
  fun formatContestName(team1FullName: String, team2FullName: String, maxChar: Int): String {
    val maxLen = (maxChar - 4) / 2
    // The trim happens after cutting, so a name cut at a space can come out shorter than maxLen.
    val team1Name = team1FullName.substring(0, Math.min(maxLen, team1FullName.length)).trim()
    val team2Name = team2FullName.substring(0, Math.min(maxLen, team2FullName.length)).trim()
    return "$team1Name vs $team2Name"
  }

  override fun onMinimizeClick() {
    isChatMinimiseClicked = true
    postDataViewEvent(DataViewEvent(204, null))
  }

  override fun getSourceNameForEvents(): String? {
    return "dm_chat_window"
  }

  override fun onMenuItemClicked() {
    onMoreOptionClicked()
  }

  private fun publishFeatureUpdateForThumbnailRetention(type : Int) {
    // Posts the retention update only when the minimize button is shown, tagged with "DM" as the
    // channel kind.
    if (chatRetentionIconVisibility()) {
      oneToOneChatChannel?.let {
        socialFeature.postFeatureUpdate(ChatSelectedFeatureUpdate(it.channelUrl, it.channelProfileUrl,
          "DM", type))
      }
    }
  }

  override fun onToolBarClick() {
    oneToOneChatChannel?.let { chatChannel ->
      chatChannel.opponent?.let {
        openUserFullProfile(it.dream11UserId)
      }
    }
  }

  override fun onBackClicked() {
    postDataViewEvent(DataViewEvent(33, null))
  }

  val opponentName: String
    get() = oneToOneChatChannel?.channelName ?: ""


  /**
   * Returns true while no channel is loaded. Once one is, the flow-state flag, which defaults to
   * true, and a non-empty menu are both required.
   */
  val isMenuVisible: Boolean
    get() = oneToOneChatChannel?.run {
      ((flowState as? OneToOneChatFlowState)?.shouldShowMenuBar
        ?: true) && getMenuItems(
        this,
        connectionStatus
      ).isNotEmpty()
    } ?: true



  /**
   * A null result from isGroupChannel counts as not a group, so the DM text-chat setting applies.
   */
  override fun isTextChatNotAllowed(): Boolean {
   return !(isGroupChannel() == true) && socialFeature.isDmTextChatDisabled
  }

  override fun onH2HClicked(
    selfScore: Int,
    opponentScore: Int,
    selfTeamName: String,
    opponentTeamName: String
  ) {
    getH2HLeaderboard {
      // -1 is used when there is no opponent, widened to Long for the event attribute.
      val opponentId = (oneToOneChatChannel?.opponent?.dream11UserId ?: -1).toLong()
      val event = SocialEventModel(
        ChannelUrlAttribute(channelUrl),
        OpponentIdAttribute(opponentId),
        OpponentScoreAttribute(opponentScore),
        SelfScoreAttribute(selfScore)
      )
      socialFeature.trackEvent(event)
    }
    val h2hData = mapOf(
      "selfUserScore" to selfScore,
      "oppUserScore" to opponentScore,
      "oppUserName" to opponentTeamName,
      "channelUrl" to channelUrl
    )
    postDataViewEvent(DataViewEvent(40, h2hData))
  }
}
