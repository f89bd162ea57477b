package com.app.dream11.chat.presenters

import android.view.MotionEvent
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.chatflowstates.BaseChatFlowState
import com.app.dream11.chat.chatflowstates.CreatePrivateContestFlowState
import com.app.dream11.chat.chatflowstates.CropShareImageFlowState
import com.app.dream11.chat.matchpicker.flowstate.ContestCreationType
import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.helpers.ChatEventHelper
import com.app.dream11.chat.helpers.ChatWindowMessagingHelper
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IChattableVM
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.reaction.ChatReactionData
import com.app.dream11.chat.reaction.ChatReactionItemVM
import com.app.dream11.chat.reaction.ChatReactionViewAllBottomSheetFlowState
import com.app.dream11.chat.reaction.IReactionBottomSheetListener
import com.app.dream11.chat.sendbird.MessageEvent
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.IChatInputBarHandler
import com.app.dream11.chat.viewmodels.IChatWindowHandler
import com.app.dream11.chat.viewmodels.IMessageHandler
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.DataHolderFactory
import com.app.dream11.model.FlowState
import analytics.AnalyticsFeature
import com.app.dream11.ui.DreamRecyclerView
import com.giphy.sdk.core.models.Media
import common.AppFeature
import app.DeepLinkRouter
import common.LeagueListingFeature
import common.LinkPreviewFeature
import common.PopupMenuItem
import common.PopupMenuListener
import common.ReactBridgeFeature
import common.MainThreadScheduler
import common.ResourceProvider
import common.ResultExtras
import com.app.dream11.chat.sendbird.ChatChannelMessageEvent
import com.sendbird.android.message.ReactionEvent
import io.reactivex.Observable
import o.DataViewEvent
import o.FlowViewModel
import o.OnKeyboardBackClickListener
import o.SocialFeature
import o.LinkPreview
import o.Reaction
import o.ReactionListBuilder
import com.app.dream11.chat.models.ChatReactionAlignment
import com.app.dream11.chat.models.ReactionViewPositionData
import com.app.dream11.myprofile.miniprofile.MiniProfileBottomSheetFlowState
import com.app.dream11.social.ui.FullScreenImagePresenter
import com.app.dream11.utils.FlowStates
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.teampreviewnew.flowstates.SharedTeamPreviewFlowState
import com.sendbird.android.exception.SendbirdException
import common.ServiceLocator

/**
 * Written for the chat windows (not in the first commit): the presenter that the group and
 * one-to-one windows share. It loads the window's channel (named by the flow state's "groupId")
 * for the connected chat user, puts the channel's newest page of messages into the message list,
 * marks them read, fetches older and newer pages (through the pagination pieces of this package),
 * sends the text typed in the input bar and adds the reaction tapped on a message.
 * Its members are the ones that its pieces in this package call (the message-list state, the
 * helper, the channel and the user). The message taps that open other screens (links, cards,
 * images, profiles) go to the window's fragment as flow states (ChatNavigationEvent OPEN_ROUTE,
 * OPEN_PROFILE), which it opens through the app's navigator.
 */
abstract class BaseChatWindowPresenter<T : IChattableVM>(
  val chatFeature: IChatFeature,
  val resourceProvider: ResourceProvider
) : FlowViewModel<T>(), IMessageHandler, IChatWindowHandler, IChatInputBarHandler,
  DreamRecyclerView.ScrollListener, OnKeyboardBackClickListener, PopupMenuListener,
  IReactionBottomSheetListener, IGifBottomSheetListener {

  /** The features that the one-to-one window's presenter is built over besides the chat's. */
  lateinit var linkPreviewFeature: LinkPreviewFeature
  lateinit var deepLinkingFeature: DeepLinkRouter
  lateinit var leagueListingFeature: LeagueListingFeature
  lateinit var appFeature: AppFeature
  lateinit var socialFeature: SocialFeature
  lateinit var reactBridgeFeature: ReactBridgeFeature

  constructor(
    chatFeature: IChatFeature,
    linkPreviewFeature: LinkPreviewFeature,
    deepLinkingFeature: DeepLinkRouter,
    leagueListingFeature: LeagueListingFeature,
    appFeature: AppFeature,
    socialFeature: SocialFeature,
    resourceProvider: ResourceProvider,
    reactBridgeFeature: ReactBridgeFeature
  ) : this(chatFeature, resourceProvider) {
    this.linkPreviewFeature = linkPreviewFeature
    this.deepLinkingFeature = deepLinkingFeature
    this.leagueListingFeature = leagueListingFeature
    this.appFeature = appFeature
    this.socialFeature = socialFeature
    this.reactBridgeFeature = reactBridgeFeature
  }

  var chatChannel: IChatChannel? = null
  var user: IChatUser? = null
  /** The listed messages' ids with their timestamps (filled by the helper as messages are added). */
  val messageMap = HashMap<Long, Long>()
  val chatWindowMessagingHelper = ChatWindowMessagingHelper()
  var isPaginationMessageLoadingInProgress = false
  var isTopPaginationEnable = true
  /** Whether the channel's newest message is in the list (no newer page to fetch). */
  var isLastPageInMemory = true

  val chatWindowVM: BaseChatWindowVM
    get() = pageVM.getBaseChatWindowVM()!!

  /** The window's page VM (built once, by FlowViewModel's initializeVM). */
  abstract fun getVM(): T

  override fun initializeVM(): T = getVM()

  /** Starts the window on the flow state's channel. */
  override fun onStart(flowState: FlowState?) {
    super.onStart(flowState)
    refreshChannel()
  }

  /** The channel of this window's kind named by the flow state (its "groupId"). */
  abstract fun getChannelObservable(): Observable<out IChatChannel>

  /** Called on the main thread once the channel is loaded, before onChannelReady. */
  open fun onChannelLoaded(channel: IChatChannel) {}

  /** The window's analytics events (over the app's providers, built on first use). */
  val chatEventHelper: ChatEventHelper by lazy {
    ChatEventHelper(AnalyticsFeature(DataHolderFactory.getInstance().getProvider(),
      ServiceFactory.getInstance().getProvider()))
  }

  /** Whether the minimize button was tapped (the one-to-one window reports it as it closes). */
  var isChatMinimiseClicked = false
  /** How the window was left, for the retention thumbnail and the closing event. */
  var chatRetentionType = 0
  var chatCloseSelection = "back"
  var numberOfMessagesSent = 0
  var chatOpenedTimestamp = System.currentTimeMillis()

  /** The screen the window was opened from (the flow state's "screen"). */
  val screenNameFromFlowState: String
    get() = (flowState as? BaseChatFlowState)?.screenOpenedFrom ?: ""

  /** The window's source as the events and the sheets it opens name it: the screen it came from. */
  val sourceFromFlowState: String
    get() = screenNameFromFlowState

  val sourceNameFromFlowState: String
    get() = getSourceNameForEvents() ?: screenNameFromFlowState

  open fun getSourceNameForEvents(): String? = null

  /**
   * Loads the channel named by the flow state; onChannelReady then loads its messages. A failure
   * goes to LoadChannelErrorHandler (error state, onChannelError, the open-failed events).
   */
  fun refreshChannel() {
    flowState?.extras?.get(BaseChatFlowState.argGroupId) as? String ?: return
    showHideProgressBar(true)
    compositeDisposable.add(
      chatFeature.connectChat()
        .flatMap { chatUser ->
          user = chatUser
          getChannelObservable()
        }
        .observeOn(MainThreadScheduler.get())
        .subscribe({ channel ->
          chatChannel = channel
          chatEventHelper.chatChannel = channel
          onChannelLoaded(channel)
          onChannelReady(channel, chatWindowVM)
        }, { LoadChannelErrorHandler(chatWindowVM, this).invoke(it) })
    )
  }

  /**
   * The loaded channel's setup: its unread count, the connection's state, its newest messages,
   * who types in it and its changes. initializeChannel starts the channel's own typing timer (it
   * ends the user's typing state once the keystrokes stop).
   */
  open fun onChannelReady(channel: IChatChannel, chatViewModel: BaseChatWindowVM) {
    compositeDisposable.add(channel.initializeChannel().subscribe())
    updateUnreadCount(channel, chatViewModel)
    subscribeForConnectionEvents(chatViewModel)
    loadInitialMessages(channel, chatViewModel)
    observeTypingEvents(channel)
    subscribeForChannelEvent()
  }

  /**
   * Puts the channel's newest page of messages in the list, marks them read and scrolls to its newest
   * row; [refresh] fetches that page anew (the channel's message collection reset to its newest end).
   */
  fun loadInitialMessages(channel: IChatChannel, chatViewModel: BaseChatWindowVM, refresh: Boolean = false) {
    compositeDisposable.add(
      chatWindowMessagingHelper.fetchInitialMessages(channel, this, user?.userId.orEmpty(),
        resourceProvider, true, refresh)
        .observeOn(MainThreadScheduler.get())
        .subscribe({ messages ->
          showHideProgressBar(false)
          markMessagesAsRead()
          addListOfMessages(messages, ListDirection.BOTTOM, chatViewModel, false)
          isTopPaginationEnable = messages.size == chatChannel?.getMessageResultPageSize()
          isLastPageInMemory = true
          scrollToPosition(Int.MAX_VALUE)
        }, { onChannelError(it) })
    )
  }

  /** The channel's unread messages as the window's count (none hides it). */
  fun updateUnreadCount(channel: IChatChannel, chatViewModel: BaseChatWindowVM) {
    val count = channel.unreadMessageCount
    chatViewModel.unreadCountString = if (count > 0) count.toString() else null
  }

  /** Keeps the window's "connected" state with the chat connection's events. */
  fun subscribeForConnectionEvents(chatViewModel: BaseChatWindowVM) {
    compositeDisposable.add(
      chatFeature.subscribeNetworkConnectionEventHandler().observeOn(MainThreadScheduler.get())
        .subscribe(ConnectionEventHandler(chatViewModel, this), { })
    )
  }

  /**
   * After a reconnection: the messages the channel's collection has past the newest listed one
   * (its next page) are added at the bottom; a failed check changes nothing.
   */
  fun checkForMessageChanges() {
    val channel = chatChannel ?: return
    val newest = messageMap.values.maxOrNull() ?: return
    compositeDisposable.add(
      channel.fetchMessagesChanges(newest, false).observeOn(MainThreadScheduler.get())
        .subscribe(fetchedMessagesHandler(this), { CheckForMessageChangesErrorHandler.invoke(it) })
    )
  }

  /** Shows or hides the list's "scroll to bottom" button. */
  fun updateScrollBottomButtonVisibility(visible: Boolean) {
    chatWindowVM.canShowScrollBottomButton.set(visible)
  }

  /** Asks the window's fragment to scroll its message list to the position (DataViewEvent SCROLL_TO_POSITION; Int.MAX_VALUE: its last row). */
  fun scrollToPosition(position: Int) {
    postDataViewEvent(DataViewEvent(SCROLL_TO_POSITION, position))
  }

  /**
   * Hands the chat feature's channel events for this window's channel to onChannelEvents; its
   * message events (another member's new message) and reaction events for this channel go to
   * onMessageReceived and onReactionEvent (both windows call this from onChannelReady).
   */
  fun subscribeForChannelEvent() {
    compositeDisposable.add(
      chatFeature.subscribeChannelEvents().observeOn(MainThreadScheduler.get())
        .subscribe({ data ->
          data.chatChannelList.filter { it.channelUrl == chatChannel?.channelUrl }
            .forEach { onChannelEvents(data.event, it) }
        }, { })
    )
    compositeDisposable.add(
      chatFeature.subscribeMessageEvents().observeOn(MainThreadScheduler.get())
        .filter { it.channelUrl == chatChannel?.channelUrl }
        .subscribe({ onMessageReceived(it.newMessage) }, { })
    )
    compositeDisposable.add(
      chatFeature.subscribeMessageReactionEvent().observeOn(MainThreadScheduler.get())
        .filter { it.channelUrl == chatChannel?.channelUrl }
        .subscribe({ onReactionEvent(it.reactionEvent) }, { })
    )
  }

  /**
   * A new message of the channel joins the bottom of the list and is marked read, as the messages
   * fetched after a reconnection are (ConnectionMessagesLoaded); only while the list holds the
   * newest page (else the newer pages are fetched on scrolling) and when it is not listed yet.
   * Arriving while the newest row shows, it is scrolled into view.
   */
  fun onMessageReceived(message: IMessage) {
    if (!isLastPageInMemory || messageMap.containsKey(message.messageId)) return
    val newestShown = lastVisibleRow >= rowCount - 1
    ConnectionMessagesLoaded(this).invoke(listOf(message))
    if (newestShown) scrollToPosition(Int.MAX_VALUE)
  }

  /** A reaction added or taken away on a listed message: applied to it and its reaction row redrawn. */
  fun onReactionEvent(event: ReactionEvent) {
    val message = chatWindowVM.messages.sections().flatMap { it.messages }
      .firstOrNull { it.iMessage.messageId == event.messageId } ?: return
    val baseMessage = message.iMessage.sendbirdBaseMessage ?: return
    ReactionEventApplier(baseMessage).invoke(event)
    message.reactions.setList(message.iMessage.getReactionData(baseMessage) ?: ChatReactionData(emptyList(), null))
  }

  /** A change of this window's channel (the one-to-one window reacts to some). */
  open fun onChannelEvents(channelEvent: ChannelEvent, channel: IChatChannel) {}

  /**
   * Adds the messages to the list's day sections (at the top for older pages, at the bottom for
   * newer ones). The pieces all pass false as the last argument; what true does is not shown.
   */
  fun addListOfMessages(
    messages: List<ChatMessageVM>,
    listDirection: ListDirection,
    chatWindowVM: BaseChatWindowVM,
    scrollToMessage: Boolean
  ): Int = chatWindowMessagingHelper.addListOfMessages(messages, listDirection, chatWindowVM, messageMap)

  /** Shows who is typing in the channel (the chat feature's typing events, through TypingEventsHandler). */
  fun observeTypingEvents(channel: IChatChannel) {
    val handler = TypingEventsHandler(channel, this)
    compositeDisposable.add(
      chatFeature.subscribeTypingEvent().observeOn(MainThreadScheduler.get())
        .subscribe({ handler.invoke(it) }, { })
    )
  }

  /** The typing indicator's text from the typing members' names (none hides it). */
  fun updateTypingStatus(chatWindowVM: BaseChatWindowVM, typingMembers: List<String>) {
    chatWindowVM.typingIndicatorText =
      chatWindowMessagingHelper.getTypingIndicator(typingMembers, resourceProvider)
  }

  /** Whether the channel's last message is among the listed ones. */
  fun isListContainsLastMessage(): Boolean {
    val lastMessageId = chatChannel?.lastMessage?.messageId ?: return true
    return messageMap.containsKey(lastMessageId)
  }

  /** Fetches the page of messages older than the oldest listed one and adds it at the top. */
  fun fetchOlderMessages() {
    val channel = chatChannel ?: return
    val oldest = messageMap.values.minOrNull() ?: return
    if (isPaginationMessageLoadingInProgress || !isTopPaginationEnable) return
    compositeDisposable.add(
      chatWindowMessagingHelper.fetchMessagesBeforeTime(oldest, channel, this, resourceProvider,
        user?.userId.orEmpty(), false)
        // A channel with nothing older completes without a page: the empty page turns top pagination off.
        .defaultIfEmpty(emptyList())
        .doOnSubscribe { FetchOlderMessagesStartLoading(chatWindowVM, this).invoke(it) }
        .subscribe({
          val rows = rowCount
          FetchOlderMessagesSuccess(chatWindowVM, this, channel).invoke(it)
          // The rows shown stay in view: the last shown row keeps its place, moved down by the rows added above.
          if (lastVisibleRow >= 0) scrollToPosition(lastVisibleRow + rowCount - rows)
        },
          { chatWindowVM.topPaginationVM.loading = false; onMessageLoadFailure(it) })
    )
  }

  /** Fetches the page of messages newer than the newest listed one and adds it at the bottom. */
  fun fetchNewerMessages() {
    val channel = chatChannel ?: return
    val newest = messageMap.values.maxOrNull() ?: return
    if (isPaginationMessageLoadingInProgress || isLastPageInMemory) return
    compositeDisposable.add(
      chatWindowMessagingHelper.fetchMessagesAfterTime(newest, channel, this, resourceProvider,
        user?.userId.orEmpty(), false)
        // A channel with nothing newer completes without a page: the empty page tells FetchNewerMessagesSuccess so.
        .defaultIfEmpty(emptyList())
        .doOnSubscribe { FetchNewerMessagesStartLoading(chatWindowVM, this).invoke(it) }
        .subscribe({ FetchNewerMessagesSuccess(chatWindowVM, this).invoke(it) },
          { FetchNewerMessagesFailure(chatWindowVM, this).invoke(it) })
    )
  }

  fun markMessagesAsRead() {
    chatChannel?.markMessagesAsRead()
  }

  open fun onChannelError(e: Throwable) {
    showHideProgressBar(false)
    chatWindowVM.shouldShowErrorState.set(true)
    postError(e.message ?: "")
  }

  fun onMessageLoadFailure(e: Throwable) {
    isPaginationMessageLoadingInProgress = false
    postError(e.message ?: "")
  }

  /** Sends a text message to the channel; once sent it is counted and added at the bottom of the list. */
  fun sendTextMessage(text: String) {
    val channel = chatChannel ?: return
    showSentMessage(channel.sendTextMessage(text, null, "", null))
  }

  /** A sent message joins the bottom of the list, scrolled into view; a failed send posts its error. */
  private fun showSentMessage(sending: Observable<out ChatChannelMessageEvent>) {
    compositeDisposable.add(
      sending
        .observeOn(MainThreadScheduler.get())
        .subscribe({ event ->
          val message = event.message
          when {
            event.event == MessageEvent.MESSAGE_SENT && message != null -> {
              numberOfMessagesSent++
              addListOfMessages(
                listOf(chatWindowMessagingHelper.getMessageVM(message, this, resourceProvider,
                  user?.userId.orEmpty())), ListDirection.BOTTOM, chatWindowVM, false)
              scrollToPosition(Int.MAX_VALUE)
            }
            event.event == MessageEvent.ERROR -> postError(event.error?.message ?: "")
          }
        }, { onMessageLoadFailure(it) })
    )
  }

  // IChatInputBarHandler

  override fun onUserMessageTyping(text: String) {
    chatChannel?.sendTypingEvent(text.isNotEmpty())
  }

  override fun onSendTextMessageRequested(text: String, linkPreview: LinkPreview?) {
    if (text.isNotBlank() && canUserSendMessage()) sendTextMessage(text)
  }

  /** Whether the user may send in this window now (the one-to-one window's request state decides). */
  open fun canUserSendMessage(): Boolean = true

  /** Whether text messages are off in this window. */
  open fun isTextChatNotAllowed(): Boolean = false

  fun isGroupChannel(): Boolean? = chatChannel?.isGroupChannel

  /** The contest name for a contest made from this window: the channel's name. */
  open fun getFormattedContestName(): String? = chatChannel?.channelName

  /** The text without surrounding blanks; null is empty. */
  fun getSanitizedString(text: String?): String = text?.trim().orEmpty()

  /**
   * Opens the full profile of the user with that id: tracked, and the window's fragment opens the
   * profile route ReactNavigator.profileRoute names for it (ChatNavigationEvent OPEN_PROFILE).
   */
  fun openUserFullProfile(userId: Int) {
    if (userId <= 0) return
    chatEventHelper.trackFullProfileEvent(sourceFromFlowState)
    postDataViewEvent(ChatNavigationEvent(OPEN_PROFILE, FlowState(null as FlowStates?).apply {
      putExtra("userId", userId)
      putExtra("source", "chat_window")
    }))
  }

  /** Hands the minimize tap back to the React side that opened the window. */
  fun resolveMinimizePromise(isMinimised: Boolean) {
    if (::reactBridgeFeature.isInitialized) reactBridgeFeature.resolveMinimizePromise(isMinimised)
  }

  /**
   * PopupMenuListener: the window's menu items are the subclasses' own (they call this first); a
   * tapped item closes the menu sheet (DataViewEvent CLOSE_MENU), as the chat list's presenter
   * closes its sheet before acting on the item.
   */
  override fun onPopupItemClick(popupMenu: PopupMenuItem) {
    postDataViewEvent(DataViewEvent(CLOSE_MENU, null))
  }

  /** The list's last shown row, as its last scroll told it. */
  private var lastVisibleRow = -1

  /** The list's rows: each day's header row and its messages, as the window's fragment lays them out. */
  private val rowCount: Int
    get() = chatWindowVM.messages.sections().sumOf { it.messages.size + 1 }

  // DreamRecyclerView.ScrollListener (both windows' lists): a scroll up that reaches the top row loads
  // the older page, a scroll down that reaches the last row the newer one.
  override fun onRecyclerScrollStateChanged(scrollState: Int, lastPos: Int, visibleCount: Int) {}
  override fun onRecyclerScrolled(scrollState: Int, dx: Int, dy: Int, firstVisiblePos: Int, lastVisiblePos: Int) {
    lastVisibleRow = lastVisiblePos
    if (dy < 0 && firstVisiblePos == 0) fetchOlderMessages()
    if (dy > 0 && lastVisiblePos == rowCount - 1) fetchNewerMessages()
  }
  // OnKeyboardBackClickListener: nothing to do here.
  override fun onKeyboardBackClick() {}

  /**
   * The image button: the upload's start is tracked and the window's fragment opens the system's
   * image picker (DataViewEvent OPEN_IMAGE_PICKER); the picked image goes to openImageEditScreen.
   */
  override fun onAddImageClick() {
    if (!canUserSendMessage()) return
    chatEventHelper.trackImageUploadInitiatedEvent(sourceFromFlowState)
    postDataViewEvent(DataViewEvent(OPEN_IMAGE_PICKER, null))
  }

  /**
   * Opens the image edit screen (CropShareImageFlowState, FlowStates.CHAT_SHARE_CROP_IMAGE) for a
   * picked image; the screen's result (image_path, message) goes out to the channel through the
   * first commit's SendImageMessageAction as a FILE_IMAGE (the type whose data is the caption,
   * ChatFeatureContants.extractFileMessageCaption), with no parent, and joins the list as a sent
   * text does. The window's fragment calls it with the image picked after onAddImageClick.
   */
  fun openImageEditScreen(imagePath: String) {
    val results = postFlowStateForResult(CropShareImageFlowState(imagePath)) ?: return
    compositeDisposable.add(results.filter { it.isSuccess }.take(1).subscribe { result ->
      val channel = chatChannel ?: return@subscribe
      val caption = ResultExtras.getStringExtra(result, CropShareImageFlowState.argMessage).orEmpty()
      chatEventHelper.trackChatImageUploadedEvent(sourceFromFlowState, caption.isNotEmpty())
      showSentMessage(Observable.wrap(SendImageMessageAction(channel,
        ResultExtras.getStringExtra(result, CropShareImageFlowState.argImagePath).orEmpty(),
        caption, "FILE_IMAGE", null).invoke(true)))
    })
  }

  /**
   * The GIF button: the media selector's opening is tracked and the window's fragment opens the GIF
   * sheet (DataViewEvent OPEN_GIF_SHEET) with this presenter as its listener.
   */
  override fun onAddGIFClick() {
    chatEventHelper.trackMediaSelectorOpened()
    postDataViewEvent(DataViewEvent(OPEN_GIF_SHEET, null))
  }

  // IGifBottomSheetListener: the sheet's tab and search reports go to the window's events.
  override fun onMediaTypeSelected(mediaType: String) = chatEventHelper.trackMediaTypeSelected(mediaType)

  override fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, resultCount: Int) =
    chatEventHelper.trackSearchTagSelected(mediaType, searchType, searchKeyword, resultCount)

  /**
   * A media picked in the sheet (the sheet then closes) goes out as a GIF message and joins the
   * list, as a text does. SendGifMessageAction ignores its Boolean, so it is called directly.
   */
  override fun onItemSelect(media: Media) {
    val channel = chatChannel ?: return
    if (!canUserSendMessage()) return
    showSentMessage(Observable.wrap(SendGifMessageAction(channel, media.id, media.type.name, media.url,
      media.width, media.height, "").invoke(true)))
  }
  /**
   * The input bar's contest button: tracked, and the private contest creation opens
   * (CREATE_PRIVATE_CONTEST) for this chat (its channel and the contest name it suggests).
   */
  override fun onCreateContestClick() {
    chatEventHelper.trackCreateContestButtonTappedEvent(sourceFromFlowState, null)
    // No match is picked yet: the full constructor's values for none (its getters' -1 ids, no slug,
    // name or start, status unknown), the class's default creation type.
    openRoute(CreatePrivateContestFlowState(-1, -1, "", "", MatchStatus.UNKNOWN__, null, false, "chat_window",
      chatChannel?.channelUrl.orEmpty(), null, getFormattedContestName().orEmpty(), null, false, false,
      ContestCreationType.PRIVATE_CONTEST))
  }

  // IMessageHandler

  /**
   * Adds the tapped reaction to the message, or takes it away when it is the user's own; the
   * stored reaction is applied to the message (ReactionEventApplier) and its reaction row redrawn
   * (emptied once no reaction is left).
   */
  override fun onMessageReactionClicked(message: ChatMessageVM, reaction: ChatReactionItemVM) {
    val channel = chatChannel ?: return
    val key = reaction.reaction.get()?.reactionKey ?: return
    val baseMessage = message.iMessage.sendbirdBaseMessage ?: return
    val request = if (reaction.isSelfReaction.get()) channel.removeMessageReaction(baseMessage, key)
    else channel.addMessageReaction(baseMessage, key)
    compositeDisposable.add(
      request.observeOn(MainThreadScheduler.get()).subscribe({ event ->
        ReactionEventApplier(baseMessage).invoke(event)
        message.reactions.setList(message.iMessage.getReactionData(baseMessage) ?: ChatReactionData(emptyList(), null))
      }, { postError(it.message ?: "") })
    )
  }

  /** A link in a message (or its preview): tracked, and opened as the app opens a deep link (the router's flow state). */
  override fun onLinkClicked(url: String) {
    chatEventHelper.sendUrlClickEvent(url, true, "chat_window")
    openUrl(url)
  }

  /** A long press on a link: no screen, event or action is named for it, so nothing happens. */
  override fun onLinkLongClicked(url: String) {}

  /**
   * A long press on a message: tracked, and the reaction bar opens at the press (the window's
   * longPressOption, on the message's side) with the chat's reactions; a picked one goes to
   * onReactionSelected for this message.
   */
  override fun onMessageLongClicked(message: ChatMessageVM, event: MotionEvent) {
    chatEventHelper.sendMessageLongPressEvent(message.iMessage.messageId, message.iMessage.customType.orEmpty(),
      message.iMessage.senderId)
    val reactions = availableReactions()
    if (reactions.isEmpty() || message.iMessage.sendbirdBaseMessage == null) return
    reactionTargetMessage = message
    chatWindowVM.reactions.clear()
    chatWindowVM.reactions.addAll(reactions)
    chatWindowVM.longPressOption.set(ReactionViewPositionData(event,
      if (message.isSentBySelf) ChatReactionAlignment.RIGHT else ChatReactionAlignment.LEFT))
    chatWindowVM.shouldShowReaction.set(true)
  }

  /** A double tap on a message: tracked, and the chat's first reaction is added to it (unless the user's already). */
  override fun onMessageDoubleTapped(message: ChatMessageVM, event: MotionEvent) {
    chatEventHelper.sendMessageDoubleTappedEvent(message.iMessage.messageId, message.iMessage.customType.orEmpty(),
      message.iMessage.senderId)
    val reaction = availableReactions().firstOrNull() ?: return
    reactToMessage(message, reaction.reactionKey, "double_tap", false)
  }

  /** The message whose reaction bar is open (the last long-pressed one). */
  var reactionTargetMessage: ChatMessageVM? = null

  /** The reactions the chat offers (the social feature's list, else the app's reaction table). */
  fun availableReactions(): List<Reaction> =
    if (::socialFeature.isInitialized) socialFeature.getReactions() else ReactionListBuilder()

  /**
   * Adds the reaction to the message through the chat SDK, or, when it is the user's own and
   * [toggle] is set, takes it away; the result is applied to the message and its reaction row
   * redrawn, and tracked as added, removed or failed.
   */
  fun reactToMessage(message: ChatMessageVM, key: String, source: String, toggle: Boolean) {
    val channel = chatChannel ?: return
    val baseMessage = message.iMessage.sendbirdBaseMessage ?: return
    val own = baseMessage.reactions.any { it.key == key && it.userIds.contains(user?.userId) }
    if (own && !toggle) return
    val request = if (own) channel.removeMessageReaction(baseMessage, key) else channel.addMessageReaction(baseMessage, key)
    val messageId = message.iMessage.messageId
    compositeDisposable.add(
      request.observeOn(MainThreadScheduler.get()).subscribe({ event ->
        ReactionEventApplier(baseMessage).invoke(event)
        message.reactions.setList(message.iMessage.getReactionData(baseMessage) ?: ChatReactionData(emptyList(), null))
        val count = baseMessage.reactions.firstOrNull { it.key == key }?.userIds?.size ?: 0
        if (own) chatEventHelper.sendChatReactionRemovedEvent(messageId, count, message.iMessage.senderId, key, source)
        else chatEventHelper.sendChatReactionAddedEvent(messageId, count, message.iMessage.senderId, key, source)
      }, { e ->
        chatEventHelper.sendChatReactionFailedEvent(messageId, if (own) "remove" else "add", key, source,
          (e as? SendbirdException)?.code?.toString().orEmpty(), e.message.orEmpty())
        postError(e.message ?: "")
      })
    )
  }

  /** A contest card's join button: tracked, and the contest's join opens (RN_CONTEST_JOIN_HELPER) with the card's contest. */
  override fun onContestJoinRequested(chatContestCard: ChatContestCard) {
    chatEventHelper.trackContestJoinButtonClicked(chatContestCard)
    openRoute(contestFlowState(chatContestCard, "group_contest_card"))
  }

  /** A tap on a contest card: tracked, and the card's contest opens (RN_CONTEST_JOIN_HELPER). */
  override fun onContestCardClicked(chatContestCard: ChatContestCard, matchStatus: MatchStatus) {
    chatEventHelper.trackCardClickedEvent(chatContestCard)
    openRoute(contestFlowState(chatContestCard, "chat_contest_card"))
  }

  /** A group leaderboard's contest card: as a contest card. */
  override fun onGlContestCardClicked(chatContestCard: ChatContestCard, matchStatus: MatchStatus) =
    onContestCardClicked(chatContestCard, matchStatus)

  /** The contest join route's state for a card's contest: its site, match, tour, contest and invite code. */
  private fun contestFlowState(card: ChatContestCard, source: String): FlowState =
    FlowState(FlowStates.RN_CONTEST_JOIN_HELPER).apply {
      putExtra("site", card.match.wlsSlug)
      putExtra("matchId", card.match.matchId)
      putExtra("tourId", card.match.tour.tourId)
      putExtra("contestId", card.match.contestCardMetaInfo.id)
      putExtra("inviteCode", card.match.contestCardMetaInfo.inviteCode.orEmpty())
      putExtra("channelUrl", chatChannel?.channelUrl.orEmpty())
      putExtra("source", source)
    }

  /** Opens the flow state's screen: the window's fragment hands it to the app's navigator. */
  fun openRoute(flowState: FlowState) {
    postDataViewEvent(ChatNavigationEvent(OPEN_ROUTE, flowState))
  }

  /** Opens the URL as the app opens a deep link: the deep-link router's flow state for it. */
  fun openUrl(url: String) {
    if (url.isBlank()) return
    val router = if (::deepLinkingFeature.isInitialized) deepLinkingFeature else ServiceLocator.instance.services().deepLinkingFeature()
    compositeDisposable.add(router.buildStateFromUrl(url).observeOn(MainThreadScheduler.get())
      .subscribe({ openRoute(it) }, { postError(it.message ?: "") }))
  }
  override fun onStrInfoIconClicked(contestTemplateId: String, strText: String) =
    chatEventHelper.sendStrInfoClickedEvent(contestTemplateId, strText)
  override fun trackTeamCardLoaded(message: IMessage, isSentBySelf: Boolean) {}
  /** A tap on a shared team's card: the shared team's preview opens (TEAM_PREVIEW_SHARED_TEAM). */
  override fun onTeamShareCardClicked(message: IMessage, chatMessageDate: String, isSentBySelf: Boolean) =
    openSharedTeam(message, chatMessageDate, "chat_window")

  /** The card's "get this team": the shared team's preview opens, from the card's source. */
  override fun onGetSharedTeamClicked(message: IMessage, source: String) =
    openSharedTeam(message, message.readableTimestamp.orEmpty(), source)

  /** Opens the preview of the team that a team share message carries (its match and snapshot). */
  private fun openSharedTeam(message: IMessage, sharedTime: String, source: String) {
    val card = (message as? TeamShareCardMessage)?.teamShareCard ?: return
    openRoute(SharedTeamPreviewFlowState(card.match.site, 0, card.match.id, source, card.id, sharedTime,
      message.senderId, chatChannel?.channelUrl))
  }
  /** A system message's button: tracked with the template's type, and its URL opened as a deep link. */
  override fun onAdminMessageCTAClicked(ctaUrl: String, templateType: String?) {
    chatEventHelper.trackSystemMessageCTAClicked(templateType)
    openUrl(ctaUrl)
  }
  /**
   * A tap on a reply's parent: a listed parent is highlighted and scrolled to; otherwise the page
   * around the parent is fetched (FetchParentMessagePageLoaded/Failure), replaces the list and the
   * parent is highlighted in it (HighlightParentMessage).
   */
  override fun onReplyMessageClicked(customType: String?, replyToMessage: ReplyMessage) {
    val channel = chatChannel ?: return
    val timestamp = replyToMessage.messageTimestamp
    val index = chatWindowMessagingHelper.getMessageIndex(chatWindowVM.messages, timestamp)
    if (index.first != -1) {
      index.second?.isMessageHighLightNeeded = true
      updateScrollBottomButtonVisibility(true)
      scrollToPosition(index.first)
      return
    }
    if (isPaginationMessageLoadingInProgress) return
    compositeDisposable.add(
      chatWindowMessagingHelper.fetchPreviousNextAndSpecifiedMessage(channel, timestamp, this,
        user?.userId.orEmpty(), resourceProvider, false)
        .doOnSubscribe {
          chatWindowVM.topPaginationVM.loading = true
          isPaginationMessageLoadingInProgress = true
        }
        .subscribe({
          FetchParentMessagePageLoaded(chatWindowVM, this).invoke(it)
          HighlightParentMessage(timestamp, chatWindowVM, this).invoke(it)
        }, { FetchParentMessagePageFailure(chatWindowVM, this).invoke(it) })
    )
  }
  /** A GIF of a message that failed to load is tracked. */
  override fun onGIFLoadingResponse(mediaId: String, e: Throwable?) {
    if (e != null) chatEventHelper.sendGifLoadingFailedEvent(mediaId, e.message.orEmpty())
  }

  /** A GIF's play or pause is tracked. */
  override fun onGifPlayToggle(gifState: String, mediaId: String?, mediaUrl: String?) =
    chatEventHelper.trackMediaAutoPlayTriggered(gifState, mediaId, "gifs")
  /**
   * A tap on a message's image: tracked, and the image opens full screen (FULL_SCREEN_IMAGE with its
   * URL, the sender's name and the message's time as title and subtitle, the message's text as caption).
   */
  override fun onChatImageClicked(imageUrl: String, message: IMessage) {
    if (imageUrl.isBlank()) return
    chatEventHelper.sendImageOpenedEvent(message.senderId)
    openRoute(FlowState(FlowStates.FULL_SCREEN_IMAGE).apply {
      putExtra(FullScreenImagePresenter.IMAGE_URL, imageUrl)
      putExtra("senderId", message.senderId.orEmpty())
      message.senderName?.let { putExtra(FullScreenImagePresenter.TITLE, it) }
      message.readableTimestamp?.let { putExtra(FullScreenImagePresenter.SUB_TITLE, it) }
      message.message?.let { putExtra(FullScreenImagePresenter.CAPTION, it) }
    })
  }
  /**
   * A long press on a message's reactions: the window's fragment opens the "all reactions" sheet
   * (DataViewEvent OPEN_REACTIONS_SHEET) on the message's reactions; a message without reactions
   * opens none.
   */
  override fun openReactionBottomSheet(message: ChatMessageVM) {
    val reactionData = message.iMessage.getReactionData(message.iMessage.sendbirdBaseMessage) ?: return
    if (reactionData.reactionModelList.isEmpty()) return
    postDataViewEvent(DataViewEvent(OPEN_REACTIONS_SHEET, ChatReactionViewAllBottomSheetFlowState(
      ArrayList(reactionData.reactionModelList), message.iMessage.messageId, isGroupChannel() == false,
      chatChannel?.channelUrl, message.iMessage.senderId)))
  }

  /**
   * The sheet's removal of the user's own reaction: taken away from the listed message with that
   * id, as a tap on the user's own reaction does.
   */
  override fun removeReaction(messageId: Long, key: String) {
    val channel = chatChannel ?: return
    val message = chatWindowVM.messages.sections().flatMap { it.messages }
      .firstOrNull { it.iMessage.messageId == messageId } ?: return
    val baseMessage = message.iMessage.sendbirdBaseMessage ?: return
    compositeDisposable.add(
      channel.removeMessageReaction(baseMessage, key).observeOn(MainThreadScheduler.get()).subscribe({ event ->
        ReactionEventApplier(baseMessage).invoke(event)
        message.reactions.setList(message.iMessage.getReactionData(baseMessage) ?: ChatReactionData(emptyList(), null))
      }, { postError(it.message ?: "") })
    )
  }
  /**
   * A tap on a member's picture or name: tracked, and the member's mini profile opens over the
   * chat (MiniProfileBottomSheetFlowState; a group's admin may remove the member from there).
   */
  override fun onUserProfileRequested(userId: String, userTeamName: String) {
    val id = userId.toIntOrNull() ?: return
    chatEventHelper.trackProfilePictureClickedEvent(sourceFromFlowState, numberOfMessagesSent)
    val channel = chatChannel
    val admin = channel?.isUserOperator ?: false
    openRoute(MiniProfileBottomSheetFlowState(id, "chat_window", channel?.channelUrl.orEmpty(),
      channel?.channelName.orEmpty(), admin, "", channel?.isGroupChannel == true && admin))
  }

  // IChatWindowHandler

  /**
   * A reaction picked in the reaction bar: tracked, and added to the long-pressed message (or
   * taken away when it is the user's own).
   */
  override fun onReactionSelected(reaction: Reaction) {
    val message = reactionTargetMessage ?: return
    chatWindowVM.shouldShowReaction.set(false)
    chatEventHelper.sendChatReactionSelectedEvent(message.iMessage.messageId, message.iMessage.customType.orEmpty(),
      message.iMessage.senderId, reaction.reactionKey)
    reactToMessage(message, reaction.reactionKey, "reaction_menu", true)
  }
  /**
   * The jump-to-bottom button: tracked and hidden, and the list scrolls to its last row; when the
   * newest page is not listed (after a jump to an old reply's parent), the channel's newest page
   * is fetched anew and replaces the list (loadInitialMessages, which scrolls to its newest row).
   */
  override fun onScrollBottomButtonClick() {
    chatEventHelper.trackJumpToBottomClickedEvent()
    updateScrollBottomButtonVisibility(false)
    val channel = chatChannel
    if (isLastPageInMemory || channel == null) return scrollToPosition(Int.MAX_VALUE)
    chatWindowVM.clearMessages()
    messageMap.clear()
    loadInitialMessages(channel, chatWindowVM, true)
  }
  override fun onRetryClick() {
    chatWindowVM.shouldShowErrorState.set(false)
    refreshChannel()
  }
  /** The reaction bar closed: hidden; closed by the user (nothing picked), it is tracked. */
  override fun onReactionOverlayDismissed(notify: Boolean) {
    chatWindowVM.shouldShowReaction.set(false)
    if (notify) chatEventHelper.sendReactionMenuDismissedEvent()
  }

  companion object {
    /** The DataViewEvent code that asks the window's fragment to scroll its list (data: the position). */
    const val SCROLL_TO_POSITION = 1001
    /** The DataViewEvent code that asks the window's fragment to open the reactions sheet (data: its flow state). */
    const val OPEN_REACTIONS_SHEET = 1002
    /** The DataViewEvent code that asks the window's fragment to open the GIF sheet (no data). */
    const val OPEN_GIF_SHEET = 1003
    /** The DataViewEvent code of the one-to-one presenter's finishPage (after a decline, a decline and block, or a block): the window closes. */
    const val FINISH_PAGE = 8
    /** The DataViewEvent code of the one-to-one presenter's menu items (its onMoreOptionClicked posts 10). */
    const val SHOW_MENU = 10
    /** The DataViewEvent code that asks the window's fragment to close the menu sheet (no data). */
    const val CLOSE_MENU = 1004
    /** The ChatNavigationEvent id that asks the window's fragment to open its flow state through the app's navigator. */
    const val OPEN_ROUTE = 1005
    /** The ChatNavigationEvent id that asks the window's fragment to open a user's profile (its state's userId and source). */
    const val OPEN_PROFILE = 1006
    /** The DataViewEvent code of both windows' community guidelines links: the window opens the address (data) as a web page. */
    const val OPEN_URL = 20
    /** The DataViewEvent code that asks the window's fragment to open the image picker (no data). */
    const val OPEN_IMAGE_PICKER = 1007
  }
}
