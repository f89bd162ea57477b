/*
 * Connects the app's chat screens to the Sendbird SDK. It initialises the SDK behind a remote flag
 * and logs the user in with stored or server-issued credentials. It also turns SDK channel
 * callbacks into RxJava subjects for channel lists, messages, reactions and typing. Connect and
 * disconnect requests are serialised through the isConnecting and isDisconnecting flags, a shared
 * lock and a request queue, so a login that arrives during a disconnect waits and runs once the
 * disconnect callback fires. Incoming SDK messages go through createMessageModel, which parses and
 * decrypts their JSON data into the app's message models and caches the user objects it builds.
 * The remaining members wrap group creation and update, push token registration, logout, and
 * chat-related API and remote-config calls.
 */
package com.app.dream11.chat

import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.widget.Toast
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel
import com.app.dream11.chat.groups.ChannelData
import com.app.dream11.chat.groups.ChannelEvent
import com.app.dream11.chat.interfaces.IAdminMessage
import com.app.dream11.chat.interfaces.IAdminTemplateMessage
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatFeature
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupChatChannel
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.interfaces.IOneToOneChatChannel
import com.app.dream11.chat.models.AdminMessageCTA
import com.app.dream11.chat.models.AdminMessageTemplate
import com.app.dream11.chat.models.ChatAdminMessage
import com.app.dream11.chat.models.ChatAutomaticContestCard
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.ChatContestCardMessage
import com.app.dream11.chat.models.ChatMessageTypeSupportHelper
import com.app.dream11.chat.models.ChatTemplateAdminMessage
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.models.GifStickerMediaMessage
import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.GroupUser
import com.app.dream11.chat.models.ReplyMessage
import com.app.dream11.chat.models.TextMessage
import com.app.dream11.chat.models.UnsupportedMessage
import com.app.dream11.core.service.PermissionEnum
import com.app.dream11.core.service.graphql.api.Social.GetMappedChatOfContestQuery
import com.app.dream11.core.service.graphql.api.Social.GetReportAbuseReasonsQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery
import com.app.dream11.core.service.graphql.api.Social.chat.IsUserBannedFromChatQuery
import com.app.dream11.core.service.graphql.api.Social.chat.ReportMessageMutation
import com.app.dream11.core.service.graphql.api.type.EntityType
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.ChatServiceCredentials
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.channel.query.MyMemberStateFilter
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelCollectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.AdminMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.GroupChannelUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.Member
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User
import common.ActiveChatTracker
import shared.AppUtils
import o.AsyncRunner as BackgroundTaskRunner
import o.BaseFeature
import common.BuildFlags
import o.ChatListLoadedEvent
import o.`Dimension$Type` as ChatScreenProperty
import o.barrier as ChatSourceProperty
import o.ErrorLogger as CrashLogger
import o.GraphQlResponse as GraphQLResponse
import o.ServiceProvider
import common.MobitoManager
import o.NotificationUnsubscribedFlag as NotificationUnsubscribedProperty
import common.ChannelCount as NumberOfGroupsProperty
import o.ScreenName as ScreenNameProperty
import o.SendbirdConnectedEvent
import common.SendbirdDisconnectedEvent
import o.LinkPreview as TextMessagePayload
import common.ToastHelper
import o.AnalyticsEvent as Trackable
import common.extractValueFromMutlipleInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as both the chat feature and the data extractor, returning itself from
 * getSendBirdDataExtractor and getFeature. Constructing it runs the init block, which may start
 * SDK initialisation at once.
 */
class SendbirdChatFeature(dataProvider: IAppDataProvider, serviceProvider: ServiceProvider) : BaseFeature(dataProvider, serviceProvider), IChatFeature, ISendbirdDataExtractor {

    /**
     * Key under which networkConnectionHandler is registered with the SDK in initSendbird.
     */
    private val connectionIdentifier = "com.app.dream11.chat.CONNECTION_IDENTIFIER"
    /**
     * Key under which channelEventHandler is registered with the SDK in initSendbird.
     */
    private val channelIdentifier = "com.app.dream11.chat.CHANNEL_HANDLER"
    /**
     * Registered as the SDK connection handler. Its subject is exposed by
     * subscribeNetworkConnectionEventHandler, and getUser also pushes CONNECTION_SUCCESS into it
     * after each successful connect or reuse.
     */
    private val networkConnectionHandler = RxNetworkConnectionHandler()
    /**
     * PublishSubject, so subscribers get only the events emitted after they subscribe, with no
     * replay of earlier ones.
     */
    private val channelMessageEventObservable = PublishSubject.create<GroupMessageEvent>()
    private val messageReactionEventObservable = PublishSubject.create<MessageReactionEvent>()
    private val channelTypingEventObservable = PublishSubject.create<GroupTypingEvent>()
    /**
     * Carries ChannelData tagged with a ChannelEvent. It is fed by channelEventHandler and by the
     * onMessageSent, onMessageRead and notify* methods.
     */
    private var channelDataSubject: PublishSubject<ChannelData> = PublishSubject.create<ChannelData>()
    private val sendbirdConnectionService = serviceProvider.sendbirdConnectionService
    private val storage = dataProvider.device.database.preferences
    /**
     * True from the start of disconnectSendbird until its SDK callback runs. While it is set, new
     * logins are queued instead of connecting.
     */
    private var isDisconnecting = false

    /**
     * True from the moment SDK connect is called until its callback has notified every waiting
     * emitter. Later login requests attach to that one connect instead of starting another.
     */
    private var isConnecting = false

    // Pending logins are queued as Triple(userId, token, emitter); 0 marks a pending disconnect.
    private val requestQueue: Queue<Any> = ConcurrentLinkedQueue()

    /**
     * Incremented under lockObject each time the connectChat observable is subscribed, whether or
     * not the connect then succeeds.
     */
    @Volatile
    private var currentConnection = 0
    private var gson = Gson()
    /**
     * Holds up to 40 users keyed by SDK user id. Once a user has been built, later lookups return
     * the cached object until the entry is evicted.
     */
    private val userMetaDataCache = LruCache<String, IChatUser>(40)
    /**
     * Emitters waiting on the single connect call in flight. All of them get the same result in
     * the connect callback, and then the set is cleared.
     */
    private var connectionHandlers = HashSet<ObservableEmitter<IChatUser>>()
    /**
     * Supplies canned users and channels in place of the SDK in automator and perf builds; see
     * getUser and getRawGroupChannel.
     */
    private val mobitoSendbird = MobitoSendbird(MobitoManager, getSendBirdDataExtractor())
    /**
     * Maps a SendbirdException code to the user-facing text that mapToErrorModel puts into msgText
     * and message. Two of the keys come from the error-code getters at the end of the class.
     */
    private val errorMap = mapOf(
            400108 to "Unable to connect to the chat server. Please try again in a while.",
            400301 to "There seems to be an error with chats. Please try again in a while.",
            900400 to "You cannot join this group because the maximum limit of participants has been reached.",
            400302 to "Unable to connect to the chat server. Please try again in a while.",
            900065 to "Your image was detected as spam and removed. Please upload another image.",
            900066 to "Your image was detected as spam and removed. Please upload another image.",
            800240 to "Something went wrong with your image upload. Please try again.",
            800220 to "Connection problem!",
            800120 to "Connection problem!",
            800180 to "Connection problem!",
            400750 to "You cannot rejoin this group as the group admin has removed you.",
            900060 to "Sharing personal details is restricted on chat to ensure your account's safety and security",
            getFloodProtectionErrorCode() to "",
            getResourceNotFoundErrorCode() to "There seems to be an error with chats. Please try again in a while.",
            400202 to "This participant has already been removed from the group",
    )
    /**
     * Shared monitor for the connection flags, connectionHandlers, queue draining and SDK
     * re-initialisation. JVM monitors are reentrant, so the nested synchronized blocks reached
     * through canPerformSendbirdOperation do not deadlock.
     */
    private val lockObject = Any()

    init {
        // Automator and perf builds give MobitoManager the device id before anything else runs.
        if (BuildFlags.isAutomatorBuild || BuildFlags.isPerfBuild) {
            MobitoManager.setDeviceId(dataProvider.device.deviceId)
        }
        // Called with no callbacks, so a disabled flag or a failed init is silent here. Later
        // operations retry through canPerformSendbirdOperation.
        initSendbird()
    }

    /**
     * SDK channel callbacks, translated into emissions on the subjects above. Events for channels
     * that are not GroupChannel are ignored.
     */
    private val channelEventHandler = object : GroupChannelHandler() {

        // For a supported group message, emits the refreshed channel as ON_NEW_MESSAGE, then emits
        // the message itself. It may then raise a local notification.
        override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            if (channel is GroupChannel) {
                val chatMessage = createMessageModel(message)
                // A null model means there was no message, it was of an unhandled kind, or its
                // creator found no sender. In that case nothing at all is emitted.
                if (chatMessage != null) {
                    val chatChannel = getChatChannel(channel)
                    channelDataSubject.onNext(ChannelData(listOf(chatChannel), ChannelEvent.ON_NEW_MESSAGE))
                    channelMessageEventObservable.onNext(GroupMessageEvent(chatMessage, chatChannel.channelUrl))
                    // Admin messages never raise a notification, and other messages do so only
                    // when push is enabled on that channel.
                    if (chatMessage !is IAdminMessage && chatChannel.isPushEnabled) {
                        val notificationModel = ChatNotificationModelKt.mapToChatNotificationModel(chatChannel, chatMessage)
                        // Also skips the notification when the app is in the foreground and
                        // ActiveChatTracker rules it out for this chat id.
                        if (shouldShowNotification(notificationModel.chatId)) {
                            val context = dataProvider.device.applicationContext
                            ChatNotificationHelper.makeChatNotification(context, notificationModel)
                        }
                    }
                }
            }
        }

        override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {
            messageReactionEventObservable.onNext(MessageReactionEvent(channel.url, reactionEvent))
        }

        // Rebuilds the full list of typing users on every update, using getUserObject so that
        // users already seen come from the cache.
        override fun onTypingStatusUpdated(channel: GroupChannel) {
            val typingUsers = ArrayList<IChatUser>()
            for (user in channel.typingUsers) {
                typingUsers.add(getUserObject(user))
            }
            channelTypingEventObservable.onNext(GroupTypingEvent(typingUsers, channel.url))
        }

        // The current user leaving is reported as REMOVE for that channel. Anyone else leaving is
        // reported as an UPDATE.
        override fun onUserLeft(channel: GroupChannel, user: User) {
            if (isCurrentUser(user)) {
                channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.REMOVE))
            } else {
                notifyOnGroupUpdate(channel)
            }
        }

        // Invitations matter only for one-to-one channels, which are refreshed as an UPDATE;
        // invitations to group channels are ignored.
        override fun onUserReceivedInvitation(channel: GroupChannel, inviter: User?, invitees: List<User>) {
            if (getChatChannel(channel) is IOneToOneChatChannel) {
                notifyOnGroupUpdate(channel)
            }
        }

        // The current user joining inserts the channel into lists. Another member joining only
        // updates it.
        override fun onUserJoined(channel: GroupChannel, user: User) {
            if (isCurrentUser(user)) {
                channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.INSERT))
            } else {
                notifyOnGroupUpdate(channel)
            }
        }

        override fun onChannelFrozen(channel: BaseChannel) {
            if (channel is GroupChannel) {
                channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.FREEZE))
            }
        }

        override fun onChannelUnfrozen(channel: BaseChannel) {
            if (channel is GroupChannel) {
                channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.UNFREEZE))
            }
        }

        // Emits MUTE only when the muted user is the current user, comparing the string form of
        // getUserId() with the restricted user's id.
        override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {
            if (channel is GroupChannel && getUserId().toString() == restrictedUser.userId) {
                channelDataSubject.onNext(ChannelData(listOf(getChatChannel(channel)), ChannelEvent.MUTE))
            }
        }
    }
    /**
     * Passed into contest-card models so each card can fetch its dynamic data on demand. doOnError
     * only prints the stack trace; the error still reaches the card's subscriber.
     */
    private val queryObservable: (ChatContestCard) -> Observable<DynamicContestChatCardQuery.Data> = { chatContestCard ->
        getContestDynamicCardData(chatContestCard.match.tour.tourId,
                chatContestCard.match.matchId,
                chatContestCard.match.contestCardMetaInfo.id,
                chatContestCard.match.wlsSlug)
                .doOnError { it.printStackTrace() }
    }

    /**
     * Passed into team-share card models so that each card can fetch its live data on demand.
     */
    private val teamShareQueryObservable: (TeamShareCardModel) -> Observable<DynamicTeamShareChatCardQuery.Data> = { chatShareCard ->
        serviceProvider.apiServices.chatApiService.getDynamicTeamShareChatCard(chatShareCard)
    }

    /**
     * Always true while the app is in the background. In the foreground, ActiveChatTracker decides
     * for the given chat id.
     */
    private fun shouldShowNotification(chatId: String): Boolean {
        if (!DreamApplication.getInstance().isAppInForeground()) {
            return true
        }
        return ActiveChatTracker.canShowNotification(chatId)
    }

    /**
     * False when the SDK has no current user or the argument is null; otherwise the user ids are
     * compared.
     */
    fun isCurrentUser(user: User?): Boolean {
        return if (SendbirdChat.currentUser != null && user != null) isCurrentUser(user.userId) else false
    }

    fun isCurrentUser(user: IChatUser?): Boolean {
        return if (SendbirdChat.currentUser != null && user != null) isCurrentUser(user.userId) else false
    }

    /**
     * Null-safe: with no SDK current user, the right-hand side is null and no id matches.
     */
    fun isCurrentUser(userId: String): Boolean {
        return userId == SendbirdChat.currentUser?.userId
    }

    /**
     * Admin messages are always supported. User and file messages must carry a custom type found
     * in either support list, and either list is accepted for both kinds. Any other message type,
     * and null, is unsupported.
     */
    private fun isSupportedMessageType(message: BaseMessage?): Boolean {
        return (message != null && (message is FileMessage || message is UserMessage) && (ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(message.customType) || ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(message.customType))) || message is AdminMessage
    }

    /**
     * Initialises only when the remote flag is true; when it is false the failure callback is invoked.
     * Connection and channel handlers are registered only after a successful init.
     */
    private fun initSendbird(success: (() -> Unit)? = null, failure: (() -> Unit)? = null) {
        if (serviceProvider.appServices.getBoolean("can_sendbird_SDKInitialised")) {
            sendbirdConnectionService.initialise({
                SendbirdChat.addConnectionHandler(connectionIdentifier, networkConnectionHandler)
                SendbirdChat.addChannelHandler(channelIdentifier, channelEventHandler)
                success?.invoke()
            }, {
                failure?.invoke()
            })
        } else {
            failure?.invoke()
        }
    }

    /**
     * Runs performOperation while holding lockObject if the SDK is initialised. Otherwise it
     * either retries initialisation, passing performOperation and error as the callbacks, or logs
     * the failure and calls error without retrying.
     */
    private fun canPerformSendbirdOperation(performOperation: () -> Unit, error: () -> Unit, shouldReInitialise: Boolean = true) {
        synchronized(lockObject) {
            if (!SendbirdChat.isInitialized) {
                if (shouldReInitialise)
                    initSendbird(performOperation, error)
                else {
                    CrashLogger.logException(Throwable("Sendbird not initialised"))
                    error.invoke()
                }
            } else {
                performOperation.invoke()
            }
        }
    }

    /**
     * The cast runs inside map, so a channel of another kind surfaces as an onError
     * ClassCastException rather than a crash.
     */
    override fun getGroupChannelById(id: String): Observable<IGroupChatChannel> {
        return getGroupById(id).map { chatChannel -> chatChannel as IGroupChatChannel }
    }

    override fun getOneOnChannelById(id: String): Observable<IOneToOneChatChannel> {
        return getGroupById(id).map { chatChannel -> chatChannel as IOneToOneChatChannel }
    }

    override fun getSendBirdDataExtractor(): ISendbirdDataExtractor {
        return this
    }

    override fun subscribeChannelEvents(): Observable<ChannelData> {
        return channelDataSubject
    }

    override fun subscribeTypingEvent(): Observable<GroupTypingEvent> {
        return channelTypingEventObservable
    }

    override fun subscribeMessageEvents(): Observable<GroupMessageEvent> {
        return channelMessageEventObservable
    }

    override fun subscribeMessageReactionEvent(): Observable<MessageReactionEvent> {
        return messageReactionEventObservable
    }

    /**
     * Tries the stored or freshly fetched credentials first. If the login fails with the code
     * treated as an authentication failure, it fetches new credentials from the server and logs in
     * once more. A second failure is not retried. Any other error passes through unchanged.
     */
    private fun connectOrRenewToken(): Observable<IChatUser> {
        return getChatCredentials().flatMap { chatServiceCredentials ->
            loginUserOnSendbird(chatServiceCredentials.userId, chatServiceCredentials.accessToken)
        }.onErrorResumeNext(Function<Throwable, Observable<IChatUser>> { error ->
            if (isSendbirdAuthenticationFailed(error)) {
                connectSendbirdUsingServerCredentials()
            } else Observable.error(error)
        })
    }

    private fun isSendbirdAuthenticationFailed(e: Throwable): Boolean {
        // mapToErrorModel copies the SDK error code into httpCode, so this checks the SDK code
        // 400302 that was mapped during login.
        return e is ErrorModel && e.error.httpCode == 400302
    }

    /**
     * Joined channels of the three listed custom types. The collection handler reacts only to
     * changelog-driven updates, which it emits as ON_NEW_MESSAGE. Added and deleted callbacks do
     * nothing here.
     */
    override fun getChatListQuery(limit: Int): GroupChannelCollection {
        return getGroupChannelQuery(listOf("GROUP_CHAT", "DM", "X"), MyMemberStateFilter.JOINED, limit, object : GroupChannelCollectionHandler {
            override fun onChannelsAdded(context: GroupChannelContext, channels: List<GroupChannel>) {
            }

            override fun onChannelsDeleted(context: GroupChannelContext, deletedChannelUrls: List<String>) {
            }

            override fun onChannelsUpdated(context: GroupChannelContext, channels: List<GroupChannel>) {
                if (context.collectionEventSource == CollectionEventSource.CHANNEL_CHANGELOG) {
                    notifyGroupsOnNewMessage(channels)
                }
            }
        })
    }

    /**
     * Pending invites to DM channels, using the default limit of 100 and no collection handler.
     */
    override fun getChatRequestListQuery(): GroupChannelCollection {
        return getGroupChannelQuery(listOf("DM"), MyMemberStateFilter.INVITED)
    }

    private fun sendSendbirdConnectedEvent() {
        // Tracked on a background task; the screen name is read inside that task rather than at
        // the call.
        BackgroundTaskRunner.run {
            val screenName = platformServices.screenName
            trackEvent(SendbirdConnectedEvent(ScreenNameProperty(screenName)))
        }
    }

    private fun sendSendbirdDisconnectedEvent(isDueToLogout: Boolean) {
        BackgroundTaskRunner.run { trackEvent(SendbirdDisconnectedEvent(isDueToLogout)) }
    }

    /**
     * includeEmpty keeps channels that have no messages. Ordering is by latest last message, and
     * the member-state filter is applied only when one is given. includeChangesOnInitialLoad asks
     * the collection to report changes during its first load.
     */
    private fun getGroupChannelQuery(customTypes: List<String>, myMemberStatus: MyMemberStateFilter? = null, limit: Int = 100, collectionHandler: GroupChannelCollectionHandler? = null): GroupChannelCollection {
        val groupChannelListQueryParams = GroupChannelListQueryParams().apply {
            this.customTypesFilter = customTypes
            this.includeEmpty = true
            this.limit = limit
            this.order = GroupChannelListQueryOrder.LATEST_LAST_MESSAGE
            myMemberStatus?.let { this.myMemberStateFilter = it }
        }
        val groupChannelListQuery = GroupChannel.createMyGroupChannelListQuery(groupChannelListQueryParams)
        val groupChannelCollectionCreateParams = GroupChannelCollectionCreateParams(groupChannelListQuery).apply {
            this.includeChangesOnInitialLoad = true
            collectionHandler?.let { groupChannelCollectionHandler = it }
        }
        return SendbirdChat.createGroupChannelCollection(groupChannelCollectionCreateParams)
    }

    /**
     * Normal builds reuse the live connection when the SDK user matches the stored chat user id
     * and the connection is OPEN; otherwise they run the full login. Automator and perf builds
     * return the mock user. The try only catches exceptions thrown while the chain is being
     * assembled, not errors emitted later.
     */
    private fun getUser(): Observable<IChatUser> {
        return try {
            if (!BuildFlags.isAutomatorBuild && !BuildFlags.isPerfBuild) {
                if (isUserAlreadyLoggedIn() && isConnected()) {
                    Observable.just<IChatUser>(SendbirdChat.currentUser?.let { getUserObject(it) })
                } else {
                    loginUser()
                }.doOnNext {
                    networkConnectionHandler.emitEvent(ConnectionEvent.CONNECTION_SUCCESS)
                }
            } else {
                Observable.just<IChatUser>(mobitoSendbird.getUser())
            }
        } catch (e: Exception) {
            Observable.error(Exception("Chat initialisation error"))
        }
    }

    private fun isUserAlreadyLoggedIn(): Boolean {
        val currentUserId = SendbirdChat.currentUser?.userId
        // Matches the SDK's current user against the sb_user_id preference, not against the app's
        // own user id.
        return currentUserId == getChatUserId()
    }

    private fun loginUserOnSendbird(userId: String, token: String): Observable<IChatUser> {
        return Observable.create { emitter ->
            loginUserOnSendbird(userId, token, emitter)
        }
    }

    /**
     * Has three paths. It joins the connect already in flight, queues itself behind a disconnect
     * in progress, or starts a new connect as the owner. The whole body runs only after
     * canPerformSendbirdOperation confirms or restores initialisation.
     */
    private fun loginUserOnSendbird(userId: String, token: String, emitter: ObservableEmitter<IChatUser>) {
        canPerformSendbirdOperation({
            if (isConnecting) {
                // Rechecks isConnecting under the lock because the callback may have finished
                // between the first check and here. If it has finished, this emitter is never
                // added and gets no result from this call.
                synchronized(lockObject) {
                    if (isConnecting)
                        connectionHandlers.add(emitter)
                }
            } else {
                if (isDisconnecting == true) {
                    // Stored as a Triple so performNextQueueOperation can replay this exact login
                    // after the disconnect callback.
                    requestQueue.add(Triple(userId, token, emitter))
                } else {
                    isConnecting = true
                    connectionHandlers.add(emitter)
                    // One SDK connect serves every emitter gathered in connectionHandlers while it
                    // runs.
                    SendbirdChat.connect(userId, token) { forCurrentUser, sendbirdException ->
                        synchronized(lockObject) {
                            // Every waiting emitter gets the same outcome: a mapped error, or the
                            // user followed by onComplete. The connected event is tracked once for
                            // each successful emitter, not once per connect.
                            for (handler in connectionHandlers) {
                                sendbirdException?.let {
                                    handler.onError(mapToErrorModel(sendbirdException))
                                } ?: kotlin.run {
                                    forCurrentUser?.let {
                                        getUserObject(it)?.apply {
                                            handler.onNext(this)
                                        }
                                    }
                                    sendSendbirdConnectedEvent()
                                }
                                handler.onComplete()
                            }

                            // Clearing the set and resetting the flag under the lock, before the
                            // queue is drained, lets the queued operation start a fresh connect.
                            connectionHandlers.clear()
                            isConnecting = false
                            performNextQueueOperation()
                        }
                    }
                }
            }
        }, {
            // Called when the SDK could not be initialised.
            emitter.onError(defaultErrorModel)
        })
    }

    /**
     * Takes at most one queued request per call. Each finished connect or disconnect drains the
     * next, so queued requests run one after another.
     */
    private fun performNextQueueOperation() {
        val pendingQuqe = requestQueue.poll()
        pendingQuqe?.let {
            // A Triple is a queued login. The emitter cast is unchecked and relies on what
            // loginUserOnSendbird stores.
            if (pendingQuqe is Triple<*, *, *>) {
                val userId = pendingQuqe.first as String
                val token = pendingQuqe.second as String
                val emitter = pendingQuqe.third as ObservableEmitter<IChatUser>
                loginUserOnSendbird(userId, token, emitter)
            } else if (pendingQuqe == 0) {
                disconnectChat(isDueToLogout = false)
            }
        }
    }

    private fun loginUser(): Observable<IChatUser> {
        // Push token registration is chained after every successful login; see
        // sendFirebaseTokenIfRequired.
        return connectOrRenewToken().flatMap {
            sendFirebaseTokenIfRequired(it)
        }
    }

    override fun subscribeNetworkConnectionEventHandler(): Observable<ConnectionEvent> {
        return networkConnectionHandler.subject
    }

    override fun isConnected(): Boolean {
        return ConnectionState.OPEN == SendbirdChat.getConnectionState()
    }

    private fun getChatCredentialsFromServer(): Observable<ChatServiceCredentials> {
        // Fetches fresh credentials and saves them to preferences before emitting them. The
        // non-null assertions throw when data is missing, and RxJava turns that into onError.
        return serviceProvider
                .apiServices
                .chatApiService
                .getChatAuthParams()
                .doOnNext {
                    val userId = it.data!!.me.sendBirdToken.userId
                    saveChatAuthParams(userId, it.data!!.me.sendBirdToken.token)
                }
                .map { chatAuthParams ->
                    ChatServiceCredentials(chatAuthParams.data!!.me.sendBirdToken.userId,
                            chatAuthParams.data!!.me.sendBirdToken.token)
                }
    }

    private fun getChatCredentials(): Observable<ChatServiceCredentials> {
        // Preferences win; the server is asked only when no usable stored pair exists.
        return getChatCredentialsFromLocalStorage()?.let { Observable.just(it) }
                ?: getChatCredentialsFromServer()
    }

    private fun connectSendbirdUsingServerCredentials(): Observable<IChatUser> {
        return getChatCredentialsFromServer().flatMap {
            loginUserOnSendbird(it.userId, it.accessToken)
        }
    }

    /**
     * Stored chat credentials count only while the stored chat user id equals the app's user id as
     * a string. For example, a stored id "123" with an app user id of 456 clears both preferences
     * and returns null. An empty id or token also returns null.
     */
    private fun getChatCredentialsFromLocalStorage(): ChatServiceCredentials? {
        val userId = getChatUserId()
        val token = getChatUserToken()

        return if (userId != storage.userId.toString()) {
            clearChatCredentials()
            null
        } else {
            if (AppUtils.isEmpty(userId) || AppUtils.isEmpty(token)) {
                null
            } else {
                ChatServiceCredentials(userId, token)
            }
        }
    }

    private fun saveChatAuthParams(userId: String?, token: String?) {
        setChatUserId(userId)
        setChatUserToken(token)
    }

    private fun getChatUserId(): String? {
        return dataProvider.device.database.preferences.getString("sb_user_id", "")
    }

    private fun getChatUserToken(): String? {
        return dataProvider.device.database.preferences.getString("sb_user_token", "")
    }

    private fun setChatUserId(userId: String?) {
        dataProvider.device.database.preferences.putString("sb_user_id", userId)
    }

    private fun setChatUserToken(token: String?) {
        dataProvider.device.database.preferences.putString("sb_user_token", token)
    }

    private fun getRawGroupChannel(groupId: String): Observable<GroupChannel> {
        // Emits the SDK channel for groupId, or the mapped SDK error.
        return Observable.create { emitter ->
            if (BuildFlags.isAutomatorBuild) {
                val chatChannelData = if (groupId.contains("sendbird_group_channel"))
                    mobitoSendbird.getChannelInfo("dm_channel_info")
                else mobitoSendbird.getChannelInfo("group_channel_info")
                emitter.onNext(chatChannelData as GroupChannel)
            } else {
                GroupChannel.getChannel(groupId) { groupChannel, e ->
                    e?.let {
                        emitter.onError(mapToErrorModel(it))
                    } ?: kotlin.run {
                        // Emits nothing when the subscriber has already disposed or the SDK
                        // returned no channel; onComplete still follows.
                        if (!emitter.isDisposed && groupChannel != null) {
                            emitter.onNext(groupChannel)
                        }
                    }

                    emitter.onComplete()
                }
            }
        }
    }

    override fun getGroupById(groupId: String): Observable<IChatChannel> {
        return getRawGroupChannel(groupId).map { group -> getChatChannel(group) }
    }

    override fun connectChat(): Observable<IChatUser> {
        // The counter moves when the observable is subscribed, before the connect outcome is
        // known.
        return getUser().doOnSubscribe {
            synchronized(lockObject) {
                currentConnection = currentConnection.plus(1)
            }
        }
    }

    override fun disconnectChat(isDueToLogout: Boolean) {
        // Passes false for re-initialisation, so when the SDK is not initialised the attempt is
        // logged and nothing else happens; the error callback is empty.
        synchronized(lockObject) {
            canPerformSendbirdOperation({
                disconnectSendbird(isDueToLogout)
            }, {
            }, false)
        }
    }

    private fun sendFirebaseTokenIfRequired(user: IChatUser): Observable<IChatUser> {
        // Registers the push token only while the preference says it is not yet registered. The
        // user is emitted after the attempt whatever its result.
        return if (!isNotificationTokenRegistered()) {
            sendFirebaseToken().map {
                user
            }
        } else Observable.just(user)
    }

    override fun isNotificationTokenRegistered(): Boolean {
        return dataProvider.device.database.preferences.isNotificationTokenRegistered
    }

    override fun getFeature(): BaseFeature {
        return this
    }

    private fun sendFirebaseToken(): Observable<Boolean> {
       return FirebaseTokenHelper.getToken()
                .flatMap {
                    registerForPush(it)
                }
                .doOnNext {
                    val preferences = dataProvider.device.database.preferences
                    // Stores the registration result itself, so a failed attempt leaves the flag
                    // false and is retried on the next login.
                    preferences.isNotificationTokenRegistered = it
                }
    }

    /**
     * Never signals onError. An SDK error or any status other than SUCCESS emits false, SUCCESS
     * emits true, and each path then completes.
     */
    override fun registerForPush(token: String): Observable<Boolean> {
        return Observable.create { emitter ->
            SendbirdChat.registerPushToken(token, false) { status, e ->
                val isSuccess: Boolean = false
                // Exits the callback early, so the status mapping below never runs when the SDK
                // reports an exception.
                e?.let {
                    emitter.onNext(isSuccess)
                    emitter.onComplete()
                    return@registerPushToken
                }

                val result: Int = when (status) {
                    null -> -1
                    PushTokenRegistrationStatus.SUCCESS -> {
                        1
                    }
                    PushTokenRegistrationStatus.ERROR -> {
                        2
                    }
                    else -> {
                        0
                    }

                }
                if (result == 1) {
                    emitter.onNext(true)
                } else {
                    emitter.onNext(isSuccess)
                }
                emitter.onComplete()
            }
        }
    }

    private fun unregisterForPush(): Observable<Boolean> {
        // With no stored credentials there is nothing to unregister, and true is returned at once.
        return if (getChatCredentialsFromLocalStorage() == null) {
            Observable.just(true)
        } else {
            val token = FirebaseTokenHelper.getToken()
            // Logs in first because unregistering runs over the SDK connection, then fetches the
            // push token and unregisters. take(1) keeps only the first result, onErrorReturnItem
            // turns any failure into false, and the doOnNext and doOnError hooks disconnect as a
            // logout afterwards.
            loginUser()
                    .flatMap { _ -> token }
                    .flatMap { pushToken -> unregisterPushObservable(pushToken) }
                    .take(1L)
                    .onErrorReturnItem(false)
                    .doOnNext {
                        disconnectChat(true)
                    }.doOnError {
                        disconnectChat(true)
                    }
        }
    }

    private fun clearChatCredentials() {
        setChatUserId("")
        setChatUserToken("")
    }

    /**
     * Unregisters every push token of the current user. It then disconnects as a logout and clears
     * the stored credentials whatever the outcome, and emits true or false only while the
     * subscriber is still attached.
     */
    private fun unregisterPushObservable(token: String): Observable<Boolean> = Observable.create { emitter ->
        SendbirdChat.unregisterPushTokenAll { e: SendbirdException? ->
            disconnectChat(true)
            clearChatCredentials()
            if (e != null && !emitter.isDisposed) {
                emitter.onNext(false)
            } else if (e == null && !emitter.isDisposed) {
                emitter.onNext(true)
            }
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }
    }

    private fun disconnectSendbird(isDueToLogout: Boolean = false) {
        // A full disconnect runs when the remote flag is off or the call is for logout; otherwise
        // only the websocket is closed. In both cases the callback tracks the event, clears
        // isDisconnecting under the lock and runs the next queued request.
        val enableSendbirdLocalCaching = serviceProvider.appServices.getBoolean("enable_sendbird_local_caching")

        // Set before the SDK call, so logins arriving before the callback are queued rather than
        // connecting against a closing session.
        isDisconnecting = true
        if (!enableSendbirdLocalCaching || isDueToLogout) {
            SendbirdChat.disconnect {
                sendSendbirdDisconnectedEvent(isDueToLogout)
                synchronized(lockObject) {
                    isDisconnecting = false
                    performNextQueueOperation()
                }
            }
        } else {
            SendbirdChat.disconnectWebSocket {
                sendSendbirdDisconnectedEvent(isDueToLogout)
                synchronized(lockObject) {
                    isDisconnecting = false
                    performNextQueueOperation()
                }
            }
        }
        if (AppUtils.isDebugMode()) {
            // The toast is posted to the main looper because this method can run on any thread.
            Handler(Looper.getMainLooper()).post {
                ToastHelper.showToast(dataProvider.device.applicationContext, "Senbird disconnected", Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * Non-group channels are ignored. Group channels are re-emitted as UPDATE after mapping to the
     * app's channel model.
     */
    fun notifyOnGroupUpdate(group: BaseChannel) {
        if (group is GroupChannel) {
            channelDataSubject.onNext(ChannelData(listOf(getChatChannel(group)), ChannelEvent.UPDATE))
        }
    }

    fun notifyGroupsOnNewMessage(groups: List<BaseChannel>) {
        // Non-group channels are dropped, so the list emitted as ON_NEW_MESSAGE may be empty.
        channelDataSubject.onNext(ChannelData(groups.filterIsInstance<GroupChannel>().map { getChatChannel(it) }, ChannelEvent.ON_NEW_MESSAGE))
    }

    override fun getMessage(message: BaseMessage?): IMessage? {
        return createMessageModel(message)
    }

    /**
     * A non-null unsupported message becomes UnsupportedMessage. A supported one is routed by its
     * SDK class and then by custom type, and a null message falls to the else branch and returns
     * null. For example, a UserMessage with custom type TEAM_SHARE_CARD_MESSAGE goes to
     * createTeamShareCardMessage, which may still return null when the message has no sender.
     */
    private fun createMessageModel(message: BaseMessage?): IMessage? {
        return if (!isSupportedMessageType(message) && message != null) {
            UnsupportedMessage(message)
        } else {
            when (message) {
                is UserMessage -> {
                    when (message.customType) {
                        "CONTEST_CARD_MESSAGE" -> {
                            createContestCardMessage(message)
                        }
                        "TEAM_SHARE_CARD_MESSAGE" -> {
                            createTeamShareCardMessage(message)
                        }
                        else -> {
                            createTextMessageModel(message)
                        }
                    }
                }
                is FileMessage -> {
                    when (message.customType) {
                        "GIF_STICKER_MESSAGE" -> {
                            createGifMediaMessage(message)
                        }
                        else -> {
                            createFileMessageModel(message)
                        }
                    }
                }
                is AdminMessage -> {
                    when (message.customType) {
                        "DREAM11_ADMIN_MESSAGE" -> {
                            createAdminTemplateMessageModel(message)
                        }
                        else -> {
                            createAdminMessageModel(message)
                        }
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * REPLY_MESSAGE data is parsed as a reply; any other non-blank data is parsed as the text
     * payload. Parse failures only print and leave that part null, but a message without a sender
     * yields null.
     */
    private fun createTextMessageModel(message: UserMessage): TextMessage? {
        val sender = message.sender?.let { getUserObject(it) }
        var textMessagePayload: TextMessagePayload? = null
        var replyMessage: ReplyMessage? = null

        if (message.customType == "REPLY_MESSAGE") {
            try {
                replyMessage = extractReplyMessage(JSONObject(message.data))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            if (message.data.toString().isNotBlank()) {
                try {
                    textMessagePayload = gson.fromJson(message.data, TextMessagePayload::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return sender?.let { TextMessage(message, it, textMessagePayload, replyMessage) }
    }

    /**
     * Reads the caption, an optional reply and the sticker's media fields from the JSON data. On a
     * parse failure, fields assigned before the failing key keep their values and the rest keep
     * their defaults. For example, a missing height key leaves the id, type and URL set but height
     * and width at 0.
     */
    private fun createGifMediaMessage(message: FileMessage): GifStickerMediaMessage? {
        val sender = message.sender?.let { getUserObject(it) }
        val gifStickerMessageContract = GroupChatMessageConstants.GroupChatMessageContractConstant
        var replyMessage: ReplyMessage? = null
        var caption: String? = null
        var mediaId = ""
        var mediaType = ""
        var mediaUrl = ""
        var height: Int = 0
        var width: Int = 0
        try {
            JSONObject(message.data).let { json ->
                caption = ChatFeatureContants.extractFileMessageCaption(json)
                // A bad reply section is contained here, so it does not stop the sticker fields
                // from being read.
                replyMessage = try {
                    extractReplyMessage(json)
                } catch (e: Exception) {
                    null
                }

                val jsonObject = json.getJSONObject(gifStickerMessageContract.GIF_STICKER_KEY)
                mediaId =
                        jsonObject.getString(gifStickerMessageContract.GIF_STICKER_MEDIA_ID_KEY)
                mediaType =
                        jsonObject.getString(gifStickerMessageContract.GIF_STICKER_MEDIA_TYPE_KEY)
                mediaUrl =
                        jsonObject.getString(gifStickerMessageContract.GIF_STICKER_MEDIA_URL_KEY)
                height = jsonObject.getInt(gifStickerMessageContract.GIF_STICKER_HEIGHT)
                width = jsonObject.getInt(gifStickerMessageContract.GIF_STICKER_WIDTH)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return sender?.let {
            GifStickerMediaMessage(message,
                    caption,
                    it,
                    replyMessage,
                    mediaId,
                    mediaType,
                    mediaUrl,
                    height,
                    width)
        }
    }

    private fun createFileMessageModel(message: FileMessage): com.app.dream11.chat.models.FileMessage? {
        val sender = message.sender?.let { getUserObject(it) }
        var replyMessage: ReplyMessage? = null
        // For image replies the data is JSON holding the reply and the caption, and a parse
        // failure leaves the caption null. For every other custom type the raw data string is used
        // as the caption.
        val fileMessage = if (message.customType == "FILE_IMAGE_REPLY_MESSAGE") {
            try {
                val jsonObject = JSONObject(message.data)
                replyMessage = extractReplyMessage(jsonObject)
                ChatFeatureContants.extractFileMessageCaption(jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            message.data
        }
        return sender?.let { com.app.dream11.chat.models.FileMessage(message, fileMessage, it, replyMessage) }
    }

    /**
     * The card JSON is stored encrypted in the message data. If decryption returns null or the
     * JSON cannot be read, the card model stays null but the message is still built when it has a
     * sender.
     */
    private fun createContestCardMessage(message: UserMessage): ChatContestCardMessage? {
        val sender = message.sender?.let { getUserObject(it) }
        var contestCardModel: ChatContestCard? = null
        dataProvider.device.decrypt(message.data)?.let { decryptMessage ->
            try {
                contestCardModel = JSONObject(decryptMessage).getString(GroupChatMessageConstants.GroupChatMessageContractConstant.CONTEST_CARD_KEY)
                        .let { gson.fromJson(it, ChatContestCard::class.java) }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return sender?.let {
            ChatContestCardMessage(message,
                    it,
                    null,
                    contestCardModel,
                    queryObservable)
        }
    }


    /**
     * Built the same way as the contest card, with one extra step. The site name's first letter is
     * uppercased into siteTag, so "cricket" becomes "Cricket". The team-share flag is read when
     * each message is built.
     */
    private fun createTeamShareCardMessage(message: UserMessage): TeamShareCardMessage? {
        val sender = message.sender?.let { getUserObject(it) }
        var teamShareCardModel: TeamShareCardModel? = null
        dataProvider.device.decrypt(message.data)?.let { decryptMessage ->
            try {
                teamShareCardModel = JSONObject(decryptMessage).getString(GroupChatMessageConstants.GroupChatMessageContractConstant.TEAM_SHARE_CARD_KEY)
                        .let { gson.fromJson(it, TeamShareCardModel::class.java) }
                        .apply { match.siteTag = match.site.replaceFirstChar { it.uppercaseChar() } }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return sender?.let {
            TeamShareCardMessage(message,
                    it,
                    null,
                    teamShareCardModel,
                    isTeamShareInChatEnabled(),
                    teamShareQueryObservable)
        }
    }

    private fun isTeamShareInChatEnabled(): Boolean {
        return serviceProvider.appServices.getBoolean("team_share_enabled")
    }

    fun getContestDynamicCardData(tourId: Int, matchId: Int, contestId: String, wlsSlug: String): Observable<DynamicContestChatCardQuery.Data> {
        return serviceProvider.apiServices.chatApiService.getDynamicContestChatCard(wlsSlug, tourId, matchId, contestId)
    }

    fun getQueryObservable() = queryObservable

    /**
     * The parent message text is decrypted when possible and used as it is otherwise.
     * isSupportedReplyMessage accepts a custom type from either support list. Any failure,
     * including a missing key, returns null.
     */
    private fun extractReplyMessage(json: JSONObject): ReplyMessage? {
        return try {
            val message = json.getString(GroupChatMessageConstants.GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY)
            val decryptedData = dataProvider.device.decrypt(message) ?: message
            ChatFeatureContants.deserializeReplyMessageObject(decryptedData)?.apply {
                isSupportedReplyMessage = ChatMessageTypeSupportHelper.isSupportedUserMessageCustomTypes(this.customType)
                        || ChatMessageTypeSupportHelper.isSupportedFileMessageCustomTypes(this.customType)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Parses automatedMessage.content, where each of type, title, subTitle, sendPush, icon, cta
     * and data is optional. A failure partway keeps the fields read so far. The method returns
     * early only for types starting with "rc" that carry a data object; every other case ends at
     * the fallback template below, whose flag is false.
     */
    private fun createAdminTemplateMessageModel(message: AdminMessage): IAdminTemplateMessage {
        var sendNotification = false
        var templateType: String? = null
        var titleFromMetaData: String? = null
        var details: String? = null
        var cta: AdminMessageCTA? = null
        var iconURL: String? = null


        message.data?.let { data ->
            try {
                JSONObject(data).also { json ->
                    json.getJSONObject("automatedMessage").also { jsonContent ->
                        jsonContent.getJSONObject("content").also { automatedMessageContent ->

                            if (automatedMessageContent.has("type")) {
                                templateType = automatedMessageContent.getString("type")
                            }

                            if (automatedMessageContent.has("title")) {
                                titleFromMetaData = extractValueFromMutlipleInfo(automatedMessageContent.getJSONObject("title"), "text")
                            }

                            if (automatedMessageContent.has("subTitle")) {
                                details = extractValueFromMutlipleInfo(automatedMessageContent.getJSONObject("subTitle"), "text")
                            }

                            if (automatedMessageContent.has("sendPush")) {
                                sendNotification = automatedMessageContent.getBoolean("sendPush")
                            }

                            if (automatedMessageContent.has("icon")) {
                                iconURL = extractValueFromMutlipleInfo(automatedMessageContent.getJSONObject("icon"), "iconUrl")
                            }

                            if (automatedMessageContent.has("cta")) {
                                automatedMessageContent.getJSONObject("cta").also { ctaObject ->
                                    ctaObject.getJSONObject("android").also { android ->
                                        val minVersion = android.optInt("minVersion", -1)
                                        val maxVersion = android.optInt("maxVersion", -1)

                                        val ctaText = ctaObject.getString("text")
                                        val ctaPath = ctaObject.getString("path")
                                        val shouldShowAppUpdateIfCTANotSupported = ctaObject.optBoolean("shouldShowAppUpdateIfCTANotSupported", false)

                                        // A CTA is kept when this app version is within range. Out
                                        // of range, it is replaced by a fixed update CTA when
                                        // shouldShowAppUpdateIfCTANotSupported is set, and dropped
                                        // otherwise.
                                        cta = if (AppUtils.isVersionSupported(dataProvider.device.appVersionCode, minVersion, maxVersion)) {
                                            AdminMessageCTA(ctaText, ctaPath)
                                        } else if (shouldShowAppUpdateIfCTANotSupported){
                                            AdminMessageCTA("Update App", "https://www.fantasy.example/update-app")
                                        } else {
                                            null
                                        }
                                    }

                                }

                            }

                            if (automatedMessageContent.has("data")) {
                                automatedMessageContent.getJSONObject("data").also { dataObject ->
                                    if (hasAutomaticContestCardInfo(templateType)) {
                                        val model = AdminMessageTemplate(titleFromMetaData, details, cta, iconURL, templateType)
                                        val textFromMetaData = dataProvider.device.decrypt(dataObject.getString("text"))
                                        if (textFromMetaData != null) {
                                            val contestCardModel = JSONObject(textFromMetaData).getString(GroupChatMessageConstants.GroupChatMessageContractConstant.CONTEST_CARD_KEY)
                                                    .let { gson.fromJson(it, ChatContestCard::class.java) }

                                            return@createAdminTemplateMessageModel ChatAutomaticContestCard(message, model, sendNotification, contestCardModel, queryObservable)
                                        } else {
                                            val templateModel = AdminMessageTemplate(titleFromMetaData, details, cta, iconURL, templateType)
                                            return@createAdminTemplateMessageModel ChatTemplateAdminMessage(message, templateModel, sendNotification, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when there is no data object, the type does not start with "rc", or parsing
        // threw.
        val model = AdminMessageTemplate(titleFromMetaData, details, cta, iconURL, templateType)
        return ChatTemplateAdminMessage(message, model, sendNotification, false)
    }

    private fun hasAutomaticContestCardInfo(templateType: String?): Boolean {
        // Case-sensitive prefix test, so a type beginning "rc" returns true and a null type
        // returns false.
        return templateType?.run {
            startsWith("rc")
        } ?: false
    }

    private fun createAdminMessageModel(message: AdminMessage): ChatAdminMessage {
        return ChatAdminMessage(message)
    }

    /**
     * Builds the user from the decrypted profile picture, the first name in the decrypted metadata
     * and the current-user check, and caches it by user id. A cached entry is returned without
     * being rebuilt.
     */
    private fun getUserObject(user: User): IChatUser {
        return userMetaDataCache[user.userId] ?: run {
            val logoUrl = getDecryptedProfilePic(user)
            val isCurrentUser = isCurrentUser(user)
            val firstName: String? = getDecryptedMetaData(user)?.let { getFirstNameFromMetaData(it) }
            ChatUser(
                    user = user,
                    firstName = firstName,
                    logoUrl = logoUrl,
                    isCurrenUser = isCurrentUser
            ).apply {
                userMetaDataCache.put(user.userId, this)
            }
        }
    }

    override fun trackChatEvents(event: NewEvents) {
        trackEvent(event)
    }

    override fun trackChatEvents(trackable: Trackable) {
        trackEvent(trackable)
    }

    override fun trackChatListLoadedEvent(screen: String, numberOfGroups: Int) {
        // Built and tracked on a background task. Both the screen and the source property receive
        // the same screen string.
        BackgroundTaskRunner.run {
            val numberOfGroupsProperty = NumberOfGroupsProperty(numberOfGroups)
            val chatScreenProperty = ChatScreenProperty(screen)
            val chatSourceProperty = ChatSourceProperty(screen)
            val notificationUnsubscribed = NotificationUnsubscribedProperty(getFeature().isNotificationUnsubscribed)
            trackEvent(ChatListLoadedEvent(notificationUnsubscribed, numberOfGroupsProperty, chatScreenProperty, chatSourceProperty))
        }
    }

    override fun getGroupInviteLink(groupId: String): String {
        // The groupId is appended as the query value without any encoding.
        return "https://www.fantasy.example/groups?groupId=$groupId"
    }

    fun getGroupUrl(groupId: String): String {
        return getGroupInviteLink(groupId)
    }

    override fun logoutFromChat(): o.`TextViewCompat$Api17Impl`<Boolean> {
        // Disconnects as a logout on subscribe, then runs the push unregister flow. Stored chat
        // credentials are cleared on the result, on an error and again on termination.
        return o.`TextViewCompat$Api17Impl`(unregisterForPush().doOnSubscribe {
            disconnectChat(true)

        }.doOnNext {
            clearChatCredentials()
        }.doOnError {
            clearChatCredentials()
        }.doFinally {
            clearChatCredentials()
        })
    }

    override fun requestStoragePermission(): Observable<PermissionEnum> {
        return platformServices.askForStorageWritePermission()
    }

    override fun requestGroupCreate(groupName: String, groupDescription: String, coverImage: String, customType: String): Observable<IChatChannel> {
        val userID = getUserId().toString()
        // The channel URL is a hash of the name, the current time and a random number, so creating
        // the same name twice gives different channels. A null hash fails fast with
        // defaultErrorModel.
        val channelUrl = dataProvider.device.generateHash("$groupName+${System.currentTimeMillis()}+${Math.random()}")
                ?: return Observable.error(defaultErrorModel)

        // Creates a public, non-distinct super channel with the current user as its only operator.
        // The description is stored as {"desc": ...} in the data field.
        val groupChannelParams = GroupChannelCreateParams().apply {
            isPublic = true
            isEphemeral = false
            isDistinct = false
            isSuper = true
            operatorUserIds = listOf(userID)
            name = groupName
            this.channelUrl = channelUrl
            data = getDataInJson(groupDescription)
            this.customType = customType
            if (!AppUtils.isEmpty(coverImage)) {
                this.coverImage = getFileFromImagePath(coverImage)
            }
        }
        return createChannel(groupChannelParams).map { chatChannel -> getChatChannel(chatChannel) }
    }

    override fun requestGroupUpdate(groupChannelUrl: String, groupName: String, groupDescription: String, groupCoverImage: String): Observable<Boolean> {
        val groupChannelUpdateParams = GroupChannelUpdateParams().apply {
            // These parameters are non-null Strings, so both let blocks always run and an empty
            // name or description is still sent.
            groupName?.let { this.name = it }
            groupDescription?.let { this.data = getDataInJson(it) }

            // A URL is set as coverUrl, any other non-empty value is uploaded as a file from that
            // path, and an empty value sets coverUrl to an empty string.
            if (!AppUtils.isEmpty(groupCoverImage)) {
                if (AppUtils.isUrl(groupCoverImage)) {
                    this.coverUrl = groupCoverImage
                } else {
                    this.coverImage = getFileFromImagePath(groupCoverImage)
                }
            } else {
                this.coverUrl = ""
            }
        }

        return getRawGroupChannel(groupChannelUrl).flatMap { groupChannel ->
            updateChannel(groupChannel, groupChannelUpdateParams)
        }
    }

    /**
     * After an SDK error, a channel is still emitted if the SDK returned one; every path ends with
     * onComplete.
     */
    private fun createChannel(params: GroupChannelCreateParams): Observable<GroupChannel> = Observable.create { emitter ->
        GroupChannel.createChannel(params) { channel, e ->
            e?.let {
                emitter.onError(mapToErrorModel(it))
            }
            channel?.run {
                emitter.onNext(this)
            }
            emitter.onComplete()
        }
    }

    private fun updateChannel(channel: GroupChannel, params: GroupChannelUpdateParams): Observable<Boolean> = Observable.create { emitter ->
        channel.updateChannel(params) { _, e ->
            e?.let {
                emitter.onError(mapToErrorModel(it))
                emitter.onComplete()
            } ?: kotlin.run {
                emitter.onNext(true)
                emitter.onComplete()
            }

            // Emits UPDATE for the channel object whether or not the SDK update succeeded.
            notifyOnGroupUpdate(channel)
        }
    }

    private fun getFileFromImagePath(coverImage: String?): File? {
        return coverImage?.let { File(coverImage) }
    }

    /**
     * For example, "Fun league" becomes {"desc":"Fun league"}, and a null description returns
     * null.
     */
    private fun getDataInJson(groupDescription: String?): String? {
        var data: String? = null
        groupDescription?.let {
            data = JSONObject().apply {
                put("desc", it)
            }.toString()
        }
        return data
    }


    override fun getUserInfo(chatUser: User): IChatUser {
        return getUserObject(chatUser)
    }

    override fun copyGroupInfo(groupInfo: String) {
        serviceProvider.platformServices.copyToClipboard(groupInfo)
    }

    override fun shareGroupOnWhatsApp(groupInfo: String): Observable<Boolean> {
        // Checks whether a fixed package is installed and shares only if it is. The installed flag
        // is emitted either way, so callers can react to a missing app.
        return Observable.just(serviceProvider.platformServices
                .isAppInstalled("com.whatsapp"))
                .flatMap { installed ->
                    if (installed) {
                        serviceProvider.platformServices.shareOnWhatsApp(groupInfo)
                    }
                    Observable.just(installed)
                }
    }

    override fun shareGroupInfo(groupInfo: String) {
        serviceProvider.platformServices.shareText("Fantasy Group", groupInfo)
    }

    override fun onMessageSent(groupChannel: BaseChannel) {
        if (groupChannel is GroupChannel) {
            channelDataSubject.onNext(ChannelData(listOf(getChatChannel(groupChannel)), ChannelEvent.ON_NEW_MESSAGE))
        }

    }

    /**
     * Unlike getUserObject, this builds a fresh GroupUser each time without touching the cache.
     * The Member is read through its User supertype.
     */
    override fun getGroupUser(member: Member): IGroupUser {
        val user: User = member as User
        val logoUrl = getDecryptedProfilePic(user)
        val isCurrentUser = isCurrentUser(user)
        val firstName: String? = getDecryptedMetaData(user)?.let { getFirstNameFromMetaData(it) }

        return GroupUser(member, firstName, logoUrl, isCurrentUser)

    }

    override fun getUserBanTime(): Long {
        return serviceProvider.appServices.getLong("group_user_ban_time_in_seconds")
    }

    override fun onGroupMuteStatusChanged(groupChannel: BaseChannel) {
        notifyOnGroupUpdate(groupChannel)
    }

    override fun mapErrorFromSendbird(throwable: Throwable): ErrorModel {
        return mapToErrorModel(throwable)
    }

    /**
     * Known SDK codes get the mapped text in msgText and message plus the numeric and string code.
     * Unknown SDK codes get only the codes, and other throwables an empty ErrorModel. For example,
     * code 400750 yields the removed-by-admin text, httpCode 400750 and code "400750".
     */
    private fun mapToErrorModel(e: Throwable): ErrorModel {
        if (e is SendbirdException && errorMap.containsKey(e.code)) {
            return ErrorModel().apply {
                error.msgText = errorMap[e.code]
                error.message = errorMap[e.code]
                error.httpCode = e.code
                error.code = e.code.toString()
            }
        }
        return ErrorModel().apply {
            if (e is SendbirdException) {
                error.httpCode = e.code
                error.code = e.code.toString()
            }
        }

    }

    override fun onMessageRead(groupChannel: BaseChannel) {
        if (groupChannel is GroupChannel) {
            channelDataSubject.onNext(ChannelData(listOf(getChatChannel(groupChannel)), ChannelEvent.MESSAGES_READ))
        }
    }

    private fun getDecryptedProfilePic(user: User): String? {
        return dataProvider.device.decrypt(user.profileUrl)
    }

    /**
     * Any failure in decrypting or parsing the metadata returns null, so the first name is simply
     * absent.
     */
    private fun getDecryptedMetaData(user: User): JSONObject? {
        return try {
            val decryptedMetaData = dataProvider.device.decryptMetaData(user.getUserMetaData())
            val decryptedMetaDataJSON = JSONObject(decryptedMetaData)
            decryptedMetaDataJSON
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses getString, which throws JSONException when the fn key is absent.
     */
    private fun getFirstNameFromMetaData(metaDataJSON: JSONObject) = metaDataJSON.getString("fn")

    private fun getChatChannel(channel: GroupChannel): IChatChannel {
        return ChatFeatureContants.getChannelFromGroupChannel(channel, this)
    }

    /**
     * Clamps the remote quality to 0..100: 120 becomes 100, -5 becomes 0 and 80 stays 80.
     */
    private fun getCompressionPercentage(): Int {
        val quality = serviceProvider.appServices.getLong("image_compression_quality").toInt()
        return when {
            quality > 100 -> {
                100
            }
            quality < 0 -> {
                0
            }
            else -> {
                quality
            }
        }
    }

    override fun compressImage(filePath: String, maxWidth: Int, maxHeight: Int): Observable<File> {
        return serviceProvider.platformServices.compressImage(filePath, maxWidth, maxHeight, getCompressionPercentage())
    }

    override fun deleteCompressedFile(filePath: String): Boolean {
        return serviceProvider.platformServices.deleteFile(File(filePath))
    }

    override fun getStringFromStorage(key: String): String {
        return database.preferences.getString(key, "")
    }

    override fun setStringToStorage(key: String, value: String) {
        database.preferences.putString(key, value)
    }

    override fun getMessageReportReasonListing(entityType: EntityType): Observable<GraphQLResponse<GetReportAbuseReasonsQuery.Data>> {
        return serviceProvider.apiServices.chatApiService.getReportAbuseReasons(entityType)
    }

    override fun getCommunityGuidelinesUrl(): String {
        return serviceProvider.appServices.getString("community_guidelines_url")
    }

    override fun getGroupLeaderboardUrl(): String {
        return serviceProvider.appServices.getString("group_leaderborad_url")
    }

    override fun reportAbuseMessage(isGroupModerator: Int, isGroupAdmin: Int, reason: String, userComments: String, channelUrl: String, messageId: String): Observable<GraphQLResponse<ReportMessageMutation.Data>> {
        return serviceProvider.apiServices.chatApiService.reportMessage(isGroupModerator,isGroupAdmin,reason,userComments,channelUrl,messageId)
    }

    override fun getReportProfileReasonListing(): Observable<GraphQLResponse<GetReportAbuseReasonsQuery.Data>> {
        return serviceProvider.apiServices.chatApiService.getReportAbuseReasons(EntityType.PROFILE_PICTURE)
    }

    override fun showToastAtCenterOfScreen(message: String) {
        serviceProvider.platformServices.showToastAtCenterOfScreen(message)
    }

    override fun getEncryptedData(plainText: String): String {
        return dataProvider.device.encrypt(plainText)
    }

    override fun isUserBannedFromChat(): Observable<IsUserBannedFromChatQuery.Data> {
        return serviceProvider.apiServices.chatApiService.isUserBannedFromChat(getUserId())
    }

    override fun isReportMessageEnableInDM(): Boolean {
        return serviceProvider.appServices.getBoolean("enable_report_message_in_dm")
    }

    override fun getMappedChatForContest(contestId: String): Observable<GetMappedChatOfContestQuery.Data> {
       return serviceProvider.apiServices.chatApiService.getMappedChatOfContest(contestId)
    }

    override fun getUnreadCountOfAGroup(groupId: String): Observable<Int> {
        // A response without an unread count is turned into an onError with the message shown.
        return serviceProvider.apiServices.chatApiService.fetchUnreadCountOfAGroup(groupId).map { countInfo ->
            countInfo.channelUnreadMessageCount ?: throw Exception("Unread count not present")
        }
    }

    /**
     * Error-code getters. The flood-protection and resource-not-found codes also key entries in
     * errorMap.
     */
    override fun getAckTimeoutErrorCode(): Int = 800120

    override fun getFloodProtectionErrorCode(): Int = 900200

    override fun getRequestFailedErrorCode(): Int = 800220

    override fun getResourceNotFoundErrorCode(): Int = 400201
}
