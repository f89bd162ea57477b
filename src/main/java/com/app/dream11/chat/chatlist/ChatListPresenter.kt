/*
 * Presents a chat list screen by building a ChatListVM, loading channels and turning user actions
 * into view events the screen handles. A load first connects chat through IChatFeature, then
 * fetches a page from a GroupListQuery, switches to the main thread, fills chatListLiveVM and
 * disconnects again through resetData. Android lifecycle callbacks drive the connection: ON_START
 * connects and reloads only when needed, and ON_STOP disposes that connection and disconnects. A
 * fresh load must run before pagination, because pagination reuses the GroupListQuery that the
 * fresh load created. Connection and feature-update subscriptions sit in their own composite,
 * which the caller opens and closes with subscribeForRealtimeUpdates and
 * unsubscribeForRealtimeUpdates.
 */
package com.app.dream11.chat.chatlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.dream11.chat.ConnectionEvent
import com.app.dream11.chat.GroupTypingEvent
import com.app.dream11.chat.chatflowstates.GroupChatFlowState
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState
import com.app.dream11.chat.chatflowstates.GroupInvitePopupFlowState
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.groups.GroupListQuery
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.core.event.EventType
import com.app.dream11.core.service.graphql.api.Social.chat.ChannelCardDataQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DMChatCardDataQuery
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11Pro.R
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.WritableNativeMap
import o.TaskExecutor as AnalyticsExecutor
import o.ErrorResponse as ApiErrorResult
import common.BackgroundScheduler
import common.CallbackKey
import common.ChatAnalytics
import common.ChatCount
import common.ChatFabClickedEvent
import common.ChatListListener
import common.ContactSyncFeature
import common.ErrorLogger as CrashlyticsUtils
import o.ErrorCode
import o.ErrorMessage
import io.reactivex.Observable
import o.FlowViewModel
import common.GroupListLoadErrorEvent
import common.MainThreadScheduler
import common.PageName
import common.PageSelectedEvent
import common.PerformanceEvent
import common.PopupMenuItem
import common.PopupMenuListener
import o.PromiseRegistry as ReactCallbackRegistry
import common.ResourceProvider
import common.ScreenName
import o.SocialFeature
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import common.ViewAction

/**
 * Acts as the list handler, popup-menu listener and pagination listener for its own view model, so
 * pageVM is the ChatListVM returned by initializeVM.
 */
class ChatListPresenter(
  private val listener: ChatListListener,
  private val chatFeature: IChatFeature,
  private val socialFeature: SocialFeature,
  private val contactSyncFeature: ContactSyncFeature,
  private val resourceProvider: ResourceProvider,
) : FlowViewModel<ChatListVM>(),
  ChatListVM.ChatListHandler,
  LifecycleObserver,
  PopupMenuListener,
  PaginationRecyclerView.PaginationListener {

  /**
   * Holds the reconnection and feature-update subscriptions, kept apart from the composite used
   * for list loads; it is cleared in unsubscribeForRealtimeUpdates and onDestroy.
   */
  private val realTimeUpdatesListeners = CompositeDisposable()

  /**
   * Replaced on every non-pagination load and reused unchanged on pagination; the old instance is
   * disposed before it is replaced and again in onDestroy.
   */
  private var groupListQuery: GroupListQuery? = null
  /**
   * Page size passed to getChatListQuery each time a fresh query is built.
   */
  private val CHAT_LIST_LIMIT = 100

  /**
   * Stays true until the first successful connectChat emission in onScreenStarted, so the
   * promotion banner is fetched on start only before that point.
   */
  private var isFirstAPICall = true

  /**
   * Held as a factory so each caller gets its own observable from chatFeature when it asks, not
   * one built when the presenter is constructed.
   */
  private val channelEventObservable: () -> Observable<ChannelData> =
    {
      chatFeature.subscribeChannelEvents()
    }

  private val channelMessageTypingEventObservable:
    () -> Observable<GroupTypingEvent> =
    {
      chatFeature.subscribeTypingEvent()
    }

  /**
   * Passes the presenter in twice, plus feature flags and the auto-rotate timer read once here;
   * the typing and card-data factories are set on chatListLiveVM after construction.
   */
  override fun initializeVM(): ChatListVM {
    val chatListVM = ChatListVM(
      this,
      resourceProvider,
      this,
      channelEventObservable,
      socialFeature.isChatListH2hEnabled(),
      socialFeature.isChatBannersEnabled(),
      listener,
      socialFeature.getAutoRotateTimerMillis(),
      socialFeature.isGroupLeaderboardV3Enabled()
    )

    chatListVM.chatListLiveVM.channelTypingEventObservable =
      channelMessageTypingEventObservable
    chatListVM.chatListLiveVM.queryObservable =
      groupCardDataQueryObservable

    chatListVM.chatListLiveVM.dmQueryObservable =
      dmCardDataQueryObservable
    return chatListVM
  }

  fun getListener() = listener

  fun getResourceProvider() = resourceProvider

  fun getChatFeature() = chatFeature

  /**
   * A fresh load disposes the previous query, builds a new one and turns pagination off until
   * onListLoadSuccess turns it back on through hasMoreGroups. A pagination call returns the
   * existing query unchanged.
   */
  fun initializeGroupListQuery(isPagination: Boolean): GroupListQuery? {
    if (!isPagination) {
      groupListQuery?.dispose()
      val groupChannelCollection = chatFeature.getChatListQuery(CHAT_LIST_LIMIT)
      groupListQuery = GroupListQuery(groupChannelCollection, chatFeature.getSendBirdDataExtractor())
      pageVM.isPaginationEnabled.set(false)
    }
    return groupListQuery
  }

  /**
   * Ignores every flow state except a group invite.
   */
  fun onNewGroupInviteFlowState(state: FlowState) {
    if (state is GroupInviteFlowState) {
      openChatInvite(state)
    }
  }

  /**
   * The chain sets loading flags when subscribed, connects on the background scheduler, optionally
   * refreshes pending requests, flat-maps into fetchGroupList and then hands over to the main
   * thread. Success, error and disposal each call resetData, so the chat connection is closed
   * after every load.
   */
  fun loadChatList(groupListVM: ChatListVM, isPagination: Boolean = false, shouldRefreshPendingRequest: Boolean = false) {
    postDataViewEvent(PerformanceEvent("api_initiated"))
    unsubscribe()
    getCompositeDisposable().add(
      chatFeature.connectChat()
        .subscribeOn(BackgroundScheduler.get())
        .doOnNext { user ->
          if (shouldRefreshPendingRequest) {
            // Runs once for each connectChat emission, before the group list is fetched.
            groupListVM.pendingRequestCarousalVM.refreshPendingRequest()
          }
        }
        .flatMap {
          return@flatMap initializeGroupListQuery(
            isPagination
          )?.fetchGroupList()
        }
        .doOnSubscribe {
          groupListVM.isLoading.set(true)
          groupListVM.hasError.set(false)
        }
        .doOnDispose {
          // Covers a chain that is disposed before it emits or fails, so the loaders and
          // connection are still reset.
          resetData()
        }
        .observeOn(MainThreadScheduler.get())
        .doOnNext {
          resetData()
        }
        .doOnError {
          // resetData clears hasError, so it must run before the flag is set to true on the next
          // line.
          resetData()
          groupListVM.hasError.set(true)
          if (it is ErrorModel) {
            // Only ErrorModel failures are reported to analytics, while every failure reaches
            // onListLoadFailure.
            sendGroupListLoaderError(it)
          }
        }
        .subscribe({
          onListLoadSuccess(groupListVM, it, isPagination)
        }, {
          onListLoadFailure(it)
        })
    )
  }

  /**
   * Connects, fetches one channel and disconnects on both success and error; the channel is
   * inserted only if findGroup does not already hold that URL, so a repeated callback does not add
   * a duplicate row.
   */
  fun fetchChannelById(channelUrl: String) {
    getCompositeDisposable().add(
      chatFeature.connectChat()
        .subscribeOn(BackgroundScheduler.get())
        .flatMap {
          return@flatMap chatFeature.getGroupById(channelUrl)
        }
        .observeOn(MainThreadScheduler.get())
        .doOnNext { _ ->
          chatFeature.disconnectChat()
        }
        .doOnError {
          chatFeature.disconnectChat()
        }
        .subscribe({ channel ->
          pageVM?.chatListLiveVM?.let {
            if (it.findGroup(channel.channelUrl) == null)
              it.handleChannelEvent(
                ChannelData(
                  listOf(channel),
                  ChannelEvent.INSERT
                )
              )
          }
        }, { _ ->

        })
    )
  }

  /**
   * Shared by every end of a load: it disconnects chat and clears the swipe, page, pagination and
   * error indicators.
   */
  private fun resetData() {
    chatFeature.disconnectChat()
    pageVM.showSwipeToRefresh.set(false)
    pageVM.isLoading.set(false)
    pageVM.paginationVM.setLoading(false)
    pageVM.hasError.set(false)
  }

  /**
   * A fresh load clears the list before appending, and pagination appends to it. For example, 100
   * rows plus a page of 40 INSERT channels calls onListUpdate(140). Pagination stays on only when
   * the query reports more groups, and a null query gives false.
   */
  private fun onListLoadSuccess(vm: ChatListVM, data: ChannelData, isPagination: Boolean) {
    postDataViewEvent(PerformanceEvent("api_response_received"))
    val convertChannelDataToVM =
      vm.chatListLiveVM.convertChannelDataToVM(data)
    if (!isPagination) {
      vm.chatListLiveVM.chatList.clear()
    }
    // Rows are appended only for INSERT events; on a fresh load any other event leaves the list
    // empty.
    if (data.event == ChannelEvent.INSERT) {
      vm.chatListLiveVM.chatList.addAll(convertChannelDataToVM)
      vm.onListUpdate(vm.chatListLiveVM.chatList.size)
    }
    if (convertChannelDataToVM.size > 0) {
      chatFeature.trackChatListLoadedEvent(getScreenNameFromFlowState(), convertChannelDataToVM.size)
    }
    vm.isPaginationEnabled.set(groupListQuery?.hasMoreGroups() == true)
    stopPerformanceEvent()
  }

  fun setAnimationActive(active: Boolean) {
    pageVM.setAnimationActive(active)
  }

  /**
   * Posts the render marker before the stop marker, the order in which the performance events are
   * sent.
   */
  private fun stopPerformanceEvent() {
    postDataViewEvent(PerformanceEvent("view_render"))
    postDataViewEvent(PerformanceEvent("stop_tracking"))
  }

  /**
   * Logs the raw throwable, then posts the error as mapped by socialFeature.
   */
  private fun onListLoadFailure(e: Throwable) {
    postDataViewEvent(PerformanceEvent("api_response_received"))
    CrashlyticsUtils.logException(e)
    postError(socialFeature.mapError(e))
    stopPerformanceEvent()
  }

  private fun sendGroupListLoaderError(errorMode: ErrorModel) {
    // Runs the analytics call on the task executor and sends the error's HTTP code and message
    // text.
    AnalyticsExecutor.execute {
      socialFeature.trackEvent(
        GroupListLoadErrorEvent(
          ErrorCode(errorMode.error.httpCode),
          ErrorMessage(errorMode.error.msgText),
          ScreenName("home")
        )
      )
    }
  }

  /**
   * Reads the invite timestamp from the flow state's extras. A valid invite shows the popup and
   * then saves the timestamp, so the same link fails the check in isValidGroupInviteDeeplink next
   * time.
   */
  fun openChatInvite(groupInviteFlowState: GroupInviteFlowState) {
    with(groupInviteFlowState) {
      val groupId = groupInviteFlowState.chatUrl
      val deeplinkTimestamp = getString("timeStamp")
      if (isValidGroupInviteDeeplink(groupId, deeplinkTimestamp)) {
        postDataViewEvent(GroupInvitePopupFlowState(groupId))
        socialFeature.saveLastInviteTimestamp(deeplinkTimestamp)
      }
    }
  }

  fun isValidGroupInviteDeeplink(groupId: String, deeplinkTimestamp: String): Boolean {
    // For example, if clearSynced returns "A" and the link carries "A", this returns false and no
    // popup is shown.
    return groupId.isNotBlank() && socialFeature.clearSynced() != deeplinkTimestamp
  }

  /**
   * Sends the current list size as the chat count, or 0 when pageVM or its size is absent.
   */
  fun sendChatFabClickedEvent() {
    AnalyticsExecutor.execute {
      chatFeature.getFeature().trackEvent(
        ChatFabClickedEvent(
          ChatCount(pageVM?.chatListSize?.get() ?: 0),
          ScreenName("home")
        )
      )
    }
  }

  /**
   * Sends -1 as the group id along with the list size and the source.
   */
  private fun sendEventGroupCreationInitiated(addParticipantsSource: String) {
    AnalyticsExecutor.execute {
      ChatAnalytics.trackGroupCreationInitiated(
        chatFeature.getFeature(),
        addParticipantsSource,
        groupSize = pageVM?.chatListSize?.get() ?: 0,
        groupId = -1
      )
    }
  }

  /**
   * Only RECONNECTION_SUCCESS triggers a reload; it also refreshes pending requests, and other
   * connection events are ignored.
   */
  fun subscribeConnectionEvents(listenerList: CompositeDisposable) {
    listenerList.add(
      chatFeature.subscribeNetworkConnectionEventHandler()
        .subscribe { event ->
          if (event == ConnectionEvent.RECONNECTION_SUCCESS) {
            pageVM?.let { vm ->
              loadChatList(vm, shouldRefreshPendingRequest = true)
            }
          }
        }
    )
  }

  /**
   * A newly created group or DM reloads the whole list, while accepted, rejected or blocked
   * one-on-one requests refresh only the pending-request carousel.
   */
  fun subscribeFeatureUpdateEvents(vm: ChatListVM, listenerList: CompositeDisposable) {
    listenerList.add(
      socialFeature.subscribeFeatureUpdate()
        .subscribe({ update ->
          if (update.eventType == EventType.NEW_GROUP_OR_DM_CREATED) {
            loadChatList(vm)
          }
          if (update.eventType == EventType.ONE_ON_ONE_REQUEST_ACCEPTED ||
            update.eventType == EventType.ONE_ON_ONE_REQUEST_REJECTED ||
            update.eventType == EventType.ONE_TO_ONE_USER_BLOCKED
          ) {
            pageVM?.pendingRequestCarousalVM?.refreshPendingRequest()
          }
        }, {})
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onScreenStarted() {
    // Disposes the previous start's connection so that repeated starts never keep two of them
    // alive.
    connectionDisposable?.dispose()
    // Read before connectChat, which would otherwise report a connection that was only just made.
    val isChatConnectedAtTheStart = chatFeature.isConnected()
    if (isFirstAPICall) {
      pageVM.promotionBannerVM.fetchPromotion(false)
    }
    connectionDisposable = chatFeature.connectChat()
      .subscribe({
        pageVM?.let { vm ->
          // Reload when the chat was not connected yet or nothing has been loaded
          if (!isChatConnectedAtTheStart || vm.chatListLiveVM.chatList.isEmpty()) {
            loadChatList(vm, shouldRefreshPendingRequest = true)
          }
        }
        getFlowState()?.let {
          if (it is GroupInviteFlowState) {
            openChatInvite(it)
          }
        }
        // Cleared only on success, so a failed first connect fetches the promotion again on the
        // next start.
        isFirstAPICall = false
      },
        {
          pageVM?.hasError?.set(true)
          pageVM?.isLoading?.set(false)
          if (it is ErrorModel) {
            sendGroupListLoaderError(it)
          }
          postError(socialFeature.mapError(it))
        })
    // Set at once on each start, without waiting for the connection.
    pageVM.suggestedPeopleVM.shouldShowFindContacts.set(!contactSyncFeature.isSynced())
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onScreenStopped() {
    // Disposes the start connection and disconnects, so chat is not kept connected while the
    // screen is stopped.
    connectionDisposable?.dispose()
    chatFeature.disconnectChat()
  }

  /**
   * Group channels open the group window and others open a DM window with false as the second
   * argument; the unread count is reset after the event is posted.
   */
  override fun onGroupItemClicked(group: ChatListItemVM) {
    if (group.group.isGroupChannel) {
      postDataViewEvent(
        ViewAction(
          OPEN_GROUP_CHAT_WINDOW,
          GroupChatFlowState(
            group.group.channelUrl,
            getScreenNameFromFlowState()
          )
        )
      )
    } else {
      postDataViewEvent(
        ViewAction(
          OPEN_DM_CHAT_WINDOW,
          OneToOneChatFlowState(
            group.group.channelUrl,
            false,
            getScreenNameFromFlowState()
          )
        )
      )
    }
    group.resetUnreadCount()
  }

  /**
   * Clears the real-time composite and disposes the current query after the base cleanup.
   */
  override fun onDestroy() {
    super.onDestroy()
    realTimeUpdatesListeners.clear()
    groupListQuery?.dispose()
  }

  override fun onCreateGroupRequested() {
    openCreateGroupFlow()
  }

  override fun onStartDMRequested() {
    openStartDMFlow()
  }

  /**
   * Same as refreshChatlist: the promotion is fetched with false and the list reloads with a
   * pending-request refresh.
   */
  override fun onRetryClicked() {
    pageVM.promotionBannerVM.fetchPromotion(false)
    loadChatList(pageVM, shouldRefreshPendingRequest = true)
  }

  fun refreshChatlist() {
    pageVM.promotionBannerVM.fetchPromotion(false)
    loadChatList(pageVM, shouldRefreshPendingRequest = true)
  }

  /**
   * Only this path passes true to fetchPromotion and shows the swipe indicator, which resetData
   * hides when the load ends.
   */
  override fun onPullToRefresh() {
    pageVM.promotionBannerVM.fetchPromotion(true)
    pageVM.showSwipeToRefresh.set(true)
    loadChatList(pageVM, shouldRefreshPendingRequest = true)
  }

  /**
   * Records the FAB click, then posts two items whose ids send the later click through
   * onPopupItemClick.
   */
  override fun showFABOptionPopup() {
    sendChatFabClickedEvent()
    val popupMenuItems: ArrayList<PopupMenuItem?>? = ArrayList()
    popupMenuItems?.add(
      PopupMenuItem(
        START_DM_POP_UP_ITEM,
        resourceProvider.getString(R.string.start_a_dm),
        R.drawable.ic_start_dm,
        null,
        this
      )
    )
    popupMenuItems?.add(
      PopupMenuItem(
        CREATE_GROUP_POP_UP_ITEM,
        resourceProvider.getString(R.string.invite_friends_to_play),
        R.drawable.ic_vector_invite_friends,
        null,
        this
      )
    )
    postDataViewEvent(
      ViewAction(
        SHOW_POPUP_BOTTOM_SHEET_MENU,
        popupMenuItems
      )
    )
  }

  /**
   * The sheet is dismissed first; an id that matches neither item only dismisses it.
   */
  override fun onPopupItemClick(popupMenu: PopupMenuItem){
    postDataViewEvent(
      ViewAction(
        DISMISS_POPUP_BOTTOM_SHEET_MENU,
        null
      )
    )
    when (popupMenu.id) {
      CREATE_GROUP_POP_UP_ITEM -> {
        openCreateGroupFlow()
      }
      START_DM_POP_UP_ITEM -> {
        openStartDMFlow()
      }
    }
  }

  /**
   * The source is "home_zero_state" only when isAddGroupButtonToBeShown is exactly false, and a
   * null value falls back to the screen name. After the picker opens, a callback is registered
   * under ADD_NEWLY_CREATED_GROUP_IN_LIST, and a non-blank channelUrl in its first argument is
   * fetched and inserted through fetchChannelById.
   */
  private fun openCreateGroupFlow() {
    val addParticipantsSource = if (pageVM.isAddGroupButtonToBeShown.get() == false) {
      "home_zero_state"
    } else {
      getScreenNameFromFlowState()
    }
    sendEventGroupCreationInitiated(addParticipantsSource)
    postDataViewEvent(
      ViewAction(
        OPEN_USER_PICKER,
        HashMap<String, Any>().apply {
          this["flow"] = "createGroup"
          this["channelUrl"] = ""
          this["isDeeplink"] = false
          this["addParticipantsSource"] = addParticipantsSource
        }
      )
    )
    // Adds a group created in the React Native flow to the list
    ReactCallbackRegistry.register(
      CallbackKey("ADD_NEWLY_CREATED_GROUP_IN_LIST"),
      PromiseImpl(Callback { args ->
        val map = args?.firstOrNull() as? WritableNativeMap
        val channelUrl = map?.getString("channelUrl")
        if (!channelUrl.isNullOrBlank()) {
          fetchChannelById(channelUrl)
        }
      }, null)
    )
  }

  /**
   * Uses the same source rule as openCreateGroupFlow but registers no callback for a new DM.
   */
  private fun openStartDMFlow() {
    val addParticipantsSource = if (pageVM.isAddGroupButtonToBeShown.get() == false) {
      "home_zero_state"
    } else {
      getScreenNameFromFlowState()
    }
    AnalyticsExecutor.execute {
      ChatAnalytics.trackStartDmInitiated(
        chatFeature.getFeature(),
        addParticipantsSource,
        pageVM?.chatListSize?.get() ?: 0
      )
    }
    postDataViewEvent(
      ViewAction(
        OPEN_USER_PICKER,
        HashMap<String, Any>().apply {
          this["flow"] = "startDm"
          this["channelUrl"] = ""
          this["isDeeplink"] = false
          this["addParticipantsSource"] = addParticipantsSource
        }
      )
    )
  }

  override fun progressBarVisibility(isLoadingVisible: Boolean){
    showHideProgressBar(isLoadingVisible)
  }

  override fun showErrorMessage(message: ApiErrorResult) {
    postError(message)
  }

  override fun showWarningMessage(message: String) {
    postWarningMessage(message)
  }

  override fun showHideEmptyState(shouldShow: Boolean) {
    postDataViewEvent(
      ViewAction(
        SHOW_HIDE_EMPTY_STATE,
        shouldShow
      )
    )
  }

  override fun showSuggestedPeople(shouldShow: Boolean) {
    postDataViewEvent(
      ViewAction(
        SHOW_HIDE_SUGGESTED_PEOPLE,
        shouldShow
      )
    )
  }

  override fun listScrollToTop() {
    postDataViewEvent(
      ViewAction(
        SCROLL_TO_TOP,
        null
      )
    )
  }

  /**
   * Switches on the pagination loader, then loads the next page from the existing query without
   * clearing the list.
   */
  override fun onRequestNextPage() {
    if (pageVM != null) {
      pageVM.paginationVM.setLoading(true)
      loadChatList(pageVM, isPagination = true)
    }
  }

  /**
   * Uses the flow state's "screen" extra, cast to String, when present; otherwise returns
   * "chat_list".
   */
  fun getScreenNameFromFlowState(): String {
    val flowState = getFlowState()
    if (flowState != null && flowState.containsKey("screen")) {
      return flowState.getExtra("screen") as String
    }
    return "chat_list"
  }

  override fun onPageSelected(page: Int) {
    AnalyticsExecutor.execute {
      socialFeature.trackEvent(
        PageSelectedEvent(
          null,
          PageName("Page${page + 1}"),
          ScreenName("chat_tab"),
          1
        )
      )
    }
  }

  fun isDMEnabled() = socialFeature.isDmEnabled()

  /**
   * The connection handler is subscribed even when pageVM is null, but live updates and feature
   * updates need it.
   */
  fun subscribeForRealtimeUpdates() {
    subscribeConnectionEvents(realTimeUpdatesListeners)
    pageVM?.let {
      it.chatListLiveVM.subscribeForRealtimeUpdates()
      subscribeFeatureUpdateEvents(it, realTimeUpdatesListeners)
    }
  }

  fun unsubscribeForRealtimeUpdates() {
    pageVM?.chatListLiveVM?.unsubscribeForRealtimeUpdates()
    realTimeUpdatesListeners.clear()
  }

  /**
   * The stack trace is printed and the error is still passed on to the subscriber in
   * chatListLiveVM.
   */
  private val groupCardDataQueryObservable:
    (String) -> Observable<ChannelCardDataQuery.Data?> =
    { groupId ->
      socialFeature.getChannelCardData(groupId)
        .doOnError { it.printStackTrace() }
    }

  private val dmCardDataQueryObservable:
    (Int) -> Observable<DMChatCardDataQuery.Data?> =
    { status ->
      socialFeature.getDmChatCardData(status)
        .doOnError { it.printStackTrace() }
    }

  /**
   * View-action codes and popup item ids share one integer range; 4 and 5 are the popup ids
   * matched in onPopupItemClick.
   */
  companion object {

    const val SCROLL_TO_TOP = 1
    const val SHOW_HIDE_EMPTY_STATE = 2
    const val DISMISS_POPUP_BOTTOM_SHEET_MENU = 3
    const val CREATE_GROUP_POP_UP_ITEM = 4
    const val START_DM_POP_UP_ITEM = 5
    const val SHOW_POPUP_BOTTOM_SHEET_MENU = 6
    const val SHOW_HIDE_SUGGESTED_PEOPLE = 7
    const val OPEN_GROUP_CHAT_WINDOW = 8
    const val OPEN_DM_CHAT_WINDOW = 9
    const val OPEN_USER_PICKER = 10

  }

  /**
   * Holds the connection opened in onScreenStarted and is disposed at the next start and at stop.
   */
  var connectionDisposable: Disposable? = null
}
