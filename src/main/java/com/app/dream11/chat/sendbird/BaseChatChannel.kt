/*
 * Wraps one Sendbird GroupChannel as an IChatChannel and exposes its SDK callbacks as RxJava
 * Observables. Most operations wrap a single SDK call in Observable.create, convert SDK objects
 * and errors through dataExtractor, and emit from inside the callback. Message history goes
 * through one shared MessageCollection: the loaders create or reuse it, and
 * createOrResetCollection replaces it. Fill and changelog events from that collection flow into
 * chatDataSubject, which lasts for the whole channel. Send methods first emit a PENDING event for
 * the local copy, then MESSAGE_SENT or ERROR once the server answers. initializeChannel must run
 * before typing events are auto-ended, and destroyChannel releases the typing subscription and the
 * collection.
 */
package com.app.dream11.chat.sendbird

import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.helpers.ChatData
import com.app.dream11.chat.helpers.ChatEvent
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatGroupMemberList
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IGroupUser
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.isPushNotificationsToBeShown
import com.app.dream11.chat.models.ChatContestCard
import com.app.dream11.chat.models.GroupChatMessageConstants
import com.app.dream11.chat.models.MuteInfo
import com.app.dream11.model.ErrorModel
import com.google.gson.Gson
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.MessageTypeFilter
import com.sendbird.android.channel.query.MemberStateFilter
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MemberListQueryParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.params.common.MessagePayloadFilter
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState
import com.sendbird.android.user.query.MemberListQuery

import common.BuildFlags as AppBuildConfig
import common.MobitoManager
import common.MessageMeta
import common.formatAmount

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.min

import org.json.JSONObject

/**
 * Base for concrete chat channels; subclasses get the SDK channel and the extractor, plus
 * refreshChannel, through the protected members.
 */
abstract class BaseChatChannel(
    protected val groupChannel: GroupChannel,
    protected val dataExtractor: ISendbirdDataExtractor
) : IChatChannel {
    /**
     * The only live message collection. It is null until a loader creates one and again after
     * destroyChannel; createOrResetCollection disposes the old one before storing its replacement.
     */
    private var collection: MessageCollection? = null
    /**
     * Holds the debounced typing subscription. initializeChannel replaces it and destroyChannel
     * disposes it.
     */
    private var chatChannelDisposable: CompositeDisposable? = null

    /**
     * Every sendTypingEvent value is pushed here, so the debounce set up in initializeChannel can
     * see when typing goes quiet.
     */
    private val userTypingEventObservable: PublishSubject<Boolean> by lazy {
        PublishSubject.create()
    }

    /**
     * Created once per instance and never replaced, so subscribers keep getting fill events across
     * collection resets, including the one triggered by a huge gap.
     */
    private val chatDataSubject: PublishSubject<ChatData> by lazy {
        PublishSubject.create()
    }

    /**
     * Seconds of silence after the last typing event before the debounce fires.
     */
    private val STOP_TYPING_THROTTLE_IN_SECONDS: Long = 3
    /**
     * Page size for previous and next loads; getMessageResultPageSize also returns it.
     */
    private val RESULT_SIZE: Int = 100
    /**
     * Used on both sides of the starting point in getPreviousAndNextMessages.
     */
    private val PREV_NEXT_RESULT_SIZE = 100
    private val INCLUDE_META_ARRAY = false
    private val REVERSE = false
    /**
     * Passed as the inclusive flag of every history query except getPreviousAndNextMessages, which
     * leaves the SDK default.
     */
    private val IS_INCLUSIVE = false

    /**
     * Built lazily; only automator builds read from it in handleMessages.
     */
    private val mobitoSendbird: MobitoSendbird by lazy {
        MobitoSendbird(MobitoManager, dataExtractor)
    }

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Draft keys are this prefix plus the channel URL, so each channel stores its own draft.
     */
    private val draftPrefix = "draft_"

    override fun initializeChannel(): Observable<Boolean> {
        // Runs its setup synchronously, then emits true and completes. Clearing the old disposable
        // first means that repeated calls keep at most one typing subscription alive.
        return Observable.create { emitter ->
            chatChannelDisposable?.clear()
            chatChannelDisposable = CompositeDisposable()
            // Debounce emits only the latest value after 3 seconds with no new one. For example,
            // true at 0s and true at 1s leads to true at 4s, so endTyping is called for a user who
            // stopped without reporting false. A final false is ignored here because
            // sendTypingEvent has already ended typing.
            chatChannelDisposable?.add(
                userTypingEventObservable.debounce(
                    STOP_TYPING_THROTTLE_IN_SECONDS, TimeUnit.SECONDS
                ).subscribe { isTyping ->
                    if (isTyping) {
                        groupChannel.endTyping()
                    }
                }
            )
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    /**
     * Creates the message collection starting at [timestamp], disposing any previous collection.
     * API results are passed to the emitter; filled and changelog messages are sent to the chat data subject.
     *
     * @param timestamp
     * @param params : List Params
     * @param emitter : ObservableEmitter<List<IMessage>>
     */
    private fun createOrResetCollection(
        timestamp: Long,
        params: MessageListParams,
        emitter: ObservableEmitter<List<IMessage>>
    ) {
        // Check if there is a collection before resetting.
        if (collection != null)
            // Disposing the old collection stops it from delivering events to its handler and to
            // the emitter it captured.
            collection?.dispose()

        val collectionParams =
            MessageCollectionCreateParams(groupChannel, params).apply {
                // The starting point picks where loading is anchored. fetchInitialMessages passes
                // Long.MAX_VALUE, which anchors at the newest end.
                startingPoint = timestamp
            }

        val newCollection = SendbirdChat.createMessageCollection(collectionParams)
        newCollection.apply {
            // With CACHE_AND_REPLACE_BY_API, cached results arrive first and API results follow.
            // Only the API result is forwarded, and handleMessages emits it to the caller's
            // emitter and completes it.
            initialize(
                MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
                object : MessageCollectionInitHandler {
                    override fun onApiResult(list: List<BaseMessage>?, e: SendbirdException?) {
                        this@BaseChatChannel.handleMessages(emitter, list, e, false)
                    }

                    // Cached results are ignored, so the caller sees only server data.
                    override fun onCacheResult(list: List<BaseMessage>?, e: SendbirdException?) {

                    }
                }
            )

            setMessageCollectionHandler(object : MessageCollectionHandler {

                override fun onMessagesAdded(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {
                    // Only changelog and fill sources are published, both tagged MESSAGE_FILL.
                    // Messages the extractor cannot map are dropped, and other sources are not
                    // published by this handler.
                    when (context.collectionEventSource) {
                        CollectionEventSource.MESSAGE_CHANGELOG,
                        CollectionEventSource.MESSAGE_FILL -> {
                            chatDataSubject.onNext(
                                ChatData(
                                    messages.mapNotNull { dataExtractor.getMessage(it) },
                                    ChatEvent.MESSAGE_FILL
                                )
                            )
                        }
                        else -> {}
                    }
                }

                // Updates, deletions and channel changes below are not forwarded anywhere by this
                // class.
                override fun onMessagesUpdated(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {

                }

                override fun onMessagesDeleted(
                    context: MessageContext,
                    channel: GroupChannel,
                    messages: List<BaseMessage>
                ) {

                }

                override fun onChannelUpdated(
                    context: GroupChannelContext,
                    channel: GroupChannel
                ) {

                }

                override fun onChannelDeleted(
                    context: GroupChannelContext,
                    channelUrl: String
                ) {

                }

                // Reuses the same timestamp, params and emitter. If that emitter has already
                // completed, it reports isDisposed, so handleMessages drops the new API result.
                // Later fill events still reach chatDataSubject.
                override fun onHugeGapDetected() {
                    // Recreate the collection from the same starting point when a huge gap is detected.
                    this@BaseChatChannel.createOrResetCollection(timestamp, params, emitter)
                }
            })
        }
        // Stored only after initialize and the handler are set up. A caller in the same call
        // chain, such as getMessagesBeforeTime, checks hasPrevious on this new instance.
        collection = newCollection
    }

    /**
     * Returns the subject emitting chat data events, such as filled messages.
     */
    override fun getChatDataEvents(): PublishSubject<ChatData> {
        // Returns the same subject for the channel's lifetime.
        return chatDataSubject
    }

    /**
     * Converts an SDK exception into the app's ErrorModel through the extractor.
     */
    private fun getErrorModel(e: Exception): ErrorModel {
        return dataExtractor.mapErrorFromSendbird(e)
    }

    /**
     * Handles [List<BaseMessage>] messages
     * @param impl : ObservableEmitter<List<IMessage>>
     * @param list : List<BaseMessage>?
     * @param e : SendbirdException?
     * @param proceedAfterListReceived : Boolean
     */
    private fun handleMessages(
        impl: ObservableEmitter<List<IMessage>>,
        list: List<BaseMessage>?,
        e: SendbirdException?,
        proceedAfterListReceived: Boolean = false
    ) {

        // Automator builds read the messages from MobitoSendbird.
        if (AppBuildConfig.isAutomatorBuild) {
            // Automator builds ignore both the list and the error. They emit the messages that
            // MobitoSendbird returns for the "messages" key, then complete.
            val messages: List<IMessage> = convertToListOfMessages(
                mobitoSendbird.getChatMessages("messages")
            )
            impl.onNext(messages)
            impl.onComplete()
        } else {
            list?.let {
                val messages = convertToListOfMessages(list)
                // When proceedAfterListReceived is false, even an empty list is emitted and the
                // stream completes. When it is true, only a non-empty list is emitted and the
                // stream stays open. Every call in this class passes false.
                if (!impl.isDisposed && (messages.isNotEmpty() || !proceedAfterListReceived)){
                    impl.onNext(messages)
                    if (!proceedAfterListReceived) {
                        impl.onComplete()
                    }
                }
            } ?: e?.let {
                if (!impl.isDisposed) {
                    impl.onError(getErrorModel(it))
                    impl.onComplete()
                }
            }
        }
    }

    /**
     * Passes false for proceedAfterListReceived, so an existing collection is reused and paged
     * backwards.
     */
    override fun fetchPreviousSucceededMessages(
        messageTs: Long,
        ignoreCache: Boolean
    ): Observable<List<IMessage>> {
        return getMessagesBeforeTime(messageTs, ignoreCache, false)
    }

    /**
     * messageId is used as the starting timestamp only when no collection exists yet. ignoreCache
     * is forwarded as the second argument, which getMessagesAfterTime puts into the payload
     * filter.
     */
    override fun fetchNextMessages(messageId: Long, ignoreCache: Boolean): Observable<List<IMessage>> {
        return getMessagesAfterTime(messageId, ignoreCache)
    }

    /**
     * Pages forward on the existing collection and returns the page through handleMessages.
     * Neither argument affects the query.
     */
    override fun fetchMessagesChanges(messageTs: Long, ignoreCache: Boolean): Observable<List<IMessage>> {
        return Observable.create {
            if (collection?.hasNext == true)
                collection?.loadNext { list, e -> handleMessages(it, list, e, proceedAfterListReceived = false) }
        }
    }

    /**
     * Long.MAX_VALUE anchors the collection at the newest messages. If proceedAfterListReceived is
     * true, a new collection is forced even when one exists.
     */
    override fun fetchInitialMessages(ignoreCache: Boolean, proceedAfterListReceived: Boolean): Observable<List<IMessage>> {
        return getMessagesBeforeTime(Long.MAX_VALUE, ignoreCache, proceedAfterListReceived)
    }

    /**
     * Sends a text message and emits its [ChatChannelMessageEvent]s.
     * It handles replied messages as well.
     * @param message : String
     * @param messageMeta : MessageMeta?
     * @param customType : String
     * @param parentMessageId : String?
     */
    override fun sendTextMessage(
        message: String,
        messageMeta: MessageMeta?,
        customType: String,
        parentMessageId: String?
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create { emitter ->
            val userMessageParams = UserMessageCreateParams(message).apply {
                this.customType = customType
                // For a reply, data is a JSON object holding the encrypted parent id and an
                // encrypted-reply flag of true, and messageMeta is not included.
                if (parentMessageId != null) {
                    val jsonObject = JSONObject()
                    val encryptedData = dataExtractor.getEncryptedData(parentMessageId)
                    jsonObject.put(
                        GroupChatMessageConstants.GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY,
                        encryptedData
                    )
                    jsonObject.put(
                        GroupChatMessageConstants.GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED,
                        true
                    )
                    data = jsonObject.toString()
                } else {
                    // For a non-reply, data is the Gson JSON of messageMeta; a null meta leaves
                    // data unset.
                    messageMeta?.let {
                        data = gson.toJson(messageMeta)
                    }
                }
            }
            sendTextMessageToGroup(userMessageParams, emitter)
        }
    }

    /**
     * Sends Text Messages
     * @param params : UserMessageCreateParams
     * @param impl : ObservableEmitter<ChatChannelMessageEvent>
     */
    private fun sendTextMessageToGroup(params: UserMessageCreateParams, impl: ObservableEmitter<ChatChannelMessageEvent>) {
        // sendUserMessage returns the local pending message straight away, and the lambda runs
        // later with the server result. ERROR or MESSAGE_SENT is emitted there, followed by
        // completion.
        val message = groupChannel.sendUserMessage(params) { message, e ->
            if (!impl.isDisposed) {
                // On failure the message may be null, so the ERROR event can carry a null message
                // along with the mapped error.
                if (e != null) {
                    val newMessage = message?.let { baseMessage ->
                        dataExtractor.getMessage(baseMessage)
                    }
                    impl.onNext(
                        ChatChannelMessageEvent(
                            newMessage,
                            MessageEvent.ERROR,
                            dataExtractor.mapErrorFromSendbird(e)
                        )
                    )
                } else {
                    // On success, if the extractor cannot map the message, the stream completes
                    // without a MESSAGE_SENT event.
                    dataExtractor.getMessage(message)?.let { msg ->
                        impl.onNext(
                            ChatChannelMessageEvent(
                                msg,
                                MessageEvent.MESSAGE_SENT
                            )
                        )
                    }
                }
                impl.onComplete()
            }
            // The extractor is told a message was sent whatever the outcome, even if the
            // subscriber has gone.
            dataExtractor.onMessageSent(groupChannel)
        }
        // PENDING is emitted after the send call returns, and only when the local message can be
        // mapped.
        dataExtractor.getMessage(message)?.let { msg ->
            impl.onNext(
                ChatChannelMessageEvent(
                    msg,
                    MessageEvent.PENDING
                )
            )
        }
    }

    /**
     * Get All Messages before Timestamp.
     * @param timestamp : Long
     * @param ignoreCache : Boolean
     * @param proceedAfterListReceived : Boolean
     * @return Observable of the list of IMessage
     */
    override fun getMessagesBeforeTime(
        timestamp: Long,
        ignoreCache: Boolean,
        proceedAfterListReceived: Boolean
    ): Observable<List<IMessage>> {
        return Observable.create { emitter ->
            val created = collection == null || proceedAfterListReceived
            if (created) {
                val params = MessageListParams()
                // Only previousResultSize is set here; nextResultSize keeps the SDK default.
                params.previousResultSize = RESULT_SIZE
                params.reverse = REVERSE
                params.messageTypeFilter = MessageTypeFilter.ALL
                params.inclusive = IS_INCLUSIVE
                params.messagePayloadFilter = MessagePayloadFilter(
                    INCLUDE_META_ARRAY,
                    ignoreCache
                )
                // The emitter is handed to the collection so that its API result can complete this
                // observable.
                createOrResetCollection(timestamp, params, emitter)
            }

            // Both the new collection's API result and this loadPrevious callback feed the same
            // emitter. Whichever reaches handleMessages first completes it, and the other is
            // dropped by the isDisposed check. When an existing collection has no previous page,
            // the observable completes without a list.
            if (collection?.hasPrevious == true) {
                collection?.loadPrevious { list, e ->
                    handleMessages(emitter, list, e, proceedAfterListReceived = false)
                }
            } else if (!created) {
                emitter.onComplete()
            }
        }
    }

    /**
     * Get All Messages after Timestamp.
     * @param timestamp : Long
     * @param proceedAfterListReceived : Boolean
     * @return Observable of the list of IMessage
     */
    override fun getMessagesAfterTime(timestamp: Long, proceedAfterListReceived: Boolean): Observable<List<IMessage>> {
        return Observable.create { emitter ->
            if (collection == null) {
                val params = MessageListParams()
                params.nextResultSize = RESULT_SIZE
                params.reverse = REVERSE
                params.messageTypeFilter = MessageTypeFilter.ALL
                params.inclusive = IS_INCLUSIVE
                // The second filter flag comes from the proceedAfterListReceived argument.
                params.messagePayloadFilter = MessagePayloadFilter(
                    INCLUDE_META_ARRAY,
                    proceedAfterListReceived
                )
                createOrResetCollection(timestamp, params, emitter)
            }

            // With no next page, the observable completes without emitting a list.
            if (collection?.hasNext == true) {
                collection?.loadNext { list, e ->
                    handleMessages(emitter, list, e, proceedAfterListReceived = false)
                }
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Starts or ends typing immediately, then feeds the debounced watcher so a lingering true is
     * ended after 3 seconds of silence.
     */
    override fun sendTypingEvent(isTyping: Boolean) {
        if (isTyping) {
            groupChannel.startTyping()
        } else {
            groupChannel.endTyping()
        }
        userTypingEventObservable.onNext(isTyping)
    }

    override fun getChannelUrl(): String {
        return groupChannel.url
    }

    /**
     * Keeps the original order and drops messages the extractor returns as null.
     */
    private fun convertToListOfMessages(list: List<BaseMessage>): List<IMessage> {
        val messages = mutableListOf<IMessage>()
        for (baseMsg in list) {
            val newMessage = dataExtractor.getMessage(baseMsg)
            if (newMessage != null)
                messages.add(newMessage)
        }
        return messages
    }

    override fun getUnreadMessageCount(): Int {
        return groupChannel.unreadMessageCount
    }

    /**
     * markAsRead is called without a handler, so the extractor is notified at once rather than
     * after the server confirms.
     */
    override fun markMessagesAsRead() {
        groupChannel.markAsRead(null)
        dataExtractor.onMessageRead(groupChannel)
    }

    override fun isPushEnabled(): Boolean {
        return groupChannel.isPushNotificationsToBeShown()
    }

    /**
     * If the current state already matches, no server call is made and the current value is
     * returned via Observable.just. Otherwise true maps to ALL and false maps to OFF.
     */
    override fun setPushPreference(preference: Boolean): Observable<Boolean> {
        if (isPushEnabled() != preference) {
            var enablePushType = GroupChannel.PushTriggerOption.OFF
            if (preference) {
                enablePushType = GroupChannel.PushTriggerOption.ALL
            }
            return Observable.create { emitter ->
                groupChannel.setMyPushTriggerOption(enablePushType) { e ->
                    if (e != null) {
                        // Either way, the extractor is then told that the mute status changed.
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                        }
                    }
                    dataExtractor.onGroupMuteStatusChanged(groupChannel)
                }
            }
        }
        return Observable.just(isPushEnabled())
    }

    /**
     * Returns null when there is no last message or when the extractor cannot map it.
     */
    override fun getLastMessage(): IMessage? {
        val baseMessage = groupChannel.lastMessage
        return if (baseMessage != null) {
            dataExtractor.getMessage(baseMessage)
        } else {
            null
        }
    }

    /**
     * Counts joined members only; getParticipantCount returns the same value.
     */
    override fun getMemberCount(): Int {
        return groupChannel.joinedMemberCount
    }

    /**
     * Returns participants list with pagination via chatGroupMemberList
     */
    override fun getParticipantListPagination(query: IChatGroupMemberList): Observable<List<IGroupUser>> {
        // Pairs the member page with the operator list. The operator fetch uses bareQuery, so an
        // operator error becomes an empty list instead of failing the zip. Members whose id is an
        // operator id are marked admin, and the current user is left out. For example, operators
        // {a} and members [a, b, me] give [a as admin, b].
        return Observable.zip(
            query.fetchMemberList(),
            getOperatorList(bareQuery = true), { members, operators ->

            val participants = mutableListOf<IGroupUser>()
            val usersIds = HashSet<String>()
            for (operator in operators) {
                usersIds.add(operator.userId)
            }
            for (member in members) {
                run {
                    if (usersIds.contains(member.userId)) {
                        member.setAdmin(true)
                    }
                    if (!member.isCurrentUser) {
                        participants.add(member)
                    }
                }
            }
            return@zip participants
        })
    }

    override fun getMembers(maxCount: Int): List<IGroupUser> {
        val groupUsers = mutableListOf<IGroupUser>()
        // A maxCount of zero or less means every member. For example, maxCount 5 with memberCount
        // 3 reads indices 0 to 2.
        val count: Int = if (maxCount > 0) {
            min(maxCount, groupChannel.memberCount)
        } else {
            groupChannel.memberCount
        }
        for (i in 0 until count) {
            // Null entries are skipped, so the result can be shorter than count.
            groupChannel.members[i]?.let {
                val user = dataExtractor.getGroupUser(it)
                groupUsers.add(user)
            }
        }

        return groupUsers
    }

    override fun joinChannel(): Observable<Boolean> {
        return Observable.create { emitter ->
            if (AppBuildConfig.isAutomatorBuild) {
                emitter.onNext(true)
            } else {
                groupChannel.join { e ->
                    if (e != null) {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    } else {
                        emitter.onNext(true)
                    }
                    emitter.onComplete()
                }
            }
        }
    }

    private fun getOperatorList(
        limit: Int = -1,
        bareQuery: Boolean = false
    ): Observable<List<IChatUser>> {
        return Observable.create { emitter ->
            val operatorQuery =
                if (limit > 0) groupChannel.createOperatorListQuery(limit) else groupChannel.createOperatorListQuery()
            operatorQuery.next { list, e ->
                if (e != null) {
                    // With bareQuery, an error becomes an empty list, so zip callers still get a
                    // value.
                    if (bareQuery) {
                        emitter.onNext(emptyList())
                    } else {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                } else {
                    if (list.isNullOrEmpty()) {
                        // A missing or empty result is passed on as an empty list.
                        emitter.onNext(emptyList())
                    } else {
                        val operators = mutableListOf<IChatUser>()
                        for (operator in list) {
                            operators.add(dataExtractor.getUserInfo(operator))
                        }
                        if (!emitter.isDisposed) {
                            emitter.onNext(operators)
                        }
                    }
                }
                // Completes after any outcome unless the subscriber has gone.
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }

    override fun getChannelDescription(): String {
        // Channel data is parsed as JSON, and its "desc" string is returned. Null data, a parse
        // failure or a missing key all fall through to an empty string.
        groupChannel.data?.let {
            try {
                val jsonObject = JSONObject(it)
                if (jsonObject.has("desc")) {
                    return jsonObject.getString("desc")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun getParticipantCount(): Int {
        return groupChannel.joinedMemberCount
    }

    override fun destroyChannel() {
        // Releases the typing subscriptions and the message collection with its handler.
        chatChannelDisposable?.clear()
        chatChannelDisposable?.dispose()
        collection?.dispose()
        // With collection null, the next loader call builds a fresh collection; initializeChannel
        // creates a new CompositeDisposable.
        collection = null
    }

    override fun hasUserJoinedThisGroup(): Boolean {
        // True only when the current user's state is JOINED, not INVITED or NONE.
        return groupChannel.myMemberState == MemberState.JOINED
    }

    override fun leaveGroup(): Observable<Boolean> {
        return Observable.create { emitter ->
            groupChannel.leave { e ->
                if (!emitter.isDisposed) {
                    if (e == null) {
                        emitter.onNext(true)
                    } else {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                    emitter.onComplete()
                }
            }
        }
    }

    override fun getInvitationUrl(): String {
        // The channel URL becomes the groupId query value of the invitation link.
        return getChannelUrl().let {
            "https://www.chatgroups.example/groups?groupId=$it"
        }
    }

    override fun createdAt(): Long {
        return groupChannel.createdAt
    }

    override fun removeUser(userId: String, reason: String, duration: Int): Observable<Boolean> {
        // Removal is carried out as a ban, with the given reason and duration passed through
        // unchanged.
        return Observable.create { emitter ->
            groupChannel.banUser(userId, reason, duration) { e ->
                if (e != null) {
                    if (!emitter.isDisposed)
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    private fun sendFileMessageToSendBird(
        filePath: String,
        fileName: String,
        data: String?,
        customType: String,
        parentMessageId: String?,
        handler: FileMessageHandler
    ): BaseMessage? {
        // file, fileName and customType are always set; only data depends on whether this is a
        // reply.
        val params = FileMessageCreateParams().apply {
            file = File(filePath)
            this.fileName = fileName
            this.customType = customType
            // For a reply, data is a JSON object with the encrypted parent id, the reply flag and,
            // if data is not blank, the caption. For a non-reply, data is set only if it is
            // non-empty. So a caption of "  " is sent as data on a normal message but left out of
            // a reply.
            if (parentMessageId != null) {
                val jsonObject = JSONObject()
                val encryptedData = dataExtractor.getEncryptedData(parentMessageId)
                jsonObject.put(
                    GroupChatMessageConstants.GroupChatMessageContractConstant.PARENT_MESSAGE_MESSAGE_KEY,
                    encryptedData
                )
                jsonObject.put(
                    GroupChatMessageConstants.GroupChatMessageContractConstant.IS_REPLY_MESSAGE_ENCRYPTED,
                    true
                )
                if (data.isNullOrBlank().not()) {
                    jsonObject.put(
                        GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY,
                        data
                    )
                }
                this.data = jsonObject.toString()
            } else if (!data.isNullOrEmpty()) {
                this.data = data
            }
        }
        // Returns the local pending message at once; the handler receives the server result later.
        return groupChannel.sendFileMessage(params, handler)
    }

    /**
     * Sends File Message
     * @param filePath : String
     * @param fileName : String
     * @param data : String?
     * @param messageType : String
     * @param parentMessageId : String?
     * @return [Observable<ChatChannelMessageEvent>] via ChatChannelMessageEvent
     */
    private fun sendFileMessageToSendBird(
        filePath: String,
        fileName: String,
        data: String?,
        messageType: String,
        parentMessageId: String? = null
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create { emitter ->
            val fileMessageHandler = FileMessageHandler { message, e ->
                if (!emitter.isDisposed) {
                    if (e != null) {
                        val newMessage = message?.let { baseMessage ->
                            dataExtractor.getMessage(baseMessage)
                        }
                        emitter.onNext(
                            ChatChannelMessageEvent(
                                newMessage,
                                MessageEvent.ERROR,
                                dataExtractor.mapErrorFromSendbird(e)
                            )
                        )
                        emitter.onComplete()
                    } else {
                        message?.let { basemsg ->
                            dataExtractor.getMessage(basemsg)?.let { msg ->
                                emitter.onNext(
                                    ChatChannelMessageEvent(
                                        msg,
                                        MessageEvent.MESSAGE_SENT
                                    )
                                )
                            }
                            emitter.onComplete()
                        }
                    }
                }
                dataExtractor.onMessageSent(groupChannel)
            }
            val sentMessage = sendFileMessageToSendBird(filePath, fileName, data, messageType, parentMessageId,fileMessageHandler)
            // PENDING is emitted only if the returned local message can be mapped and the
            // subscriber is still present.
            dataExtractor.getMessage(sentMessage)?.let { message ->
                if (!emitter.isDisposed)
                    emitter.onNext(
                        ChatChannelMessageEvent(
                            message,
                            MessageEvent.PENDING
                        )
                    )
            }
        }
    }

    override fun sendFileMessage(
        filePath: String,
        fileName: String,
        data: String?,
        fileType: String,
        parentMessageId: String?
    ): Observable<ChatChannelMessageEvent> {
       // fileType is passed on as the message customType.
       return sendFileMessageToSendBird(filePath, fileName, data, fileType, parentMessageId)
    }

    override fun getParticipantListQuery(): MemberListQuery {
        // Operators come first, then the other members in alphabetical order, 100 per page, joined
        // members only.
        val params = MemberListQueryParams().apply {
            order = MemberListQuery.Order.OPERATOR_THEN_MEMBER_ALPHABETICAL
            limit = 100
            memberStateFilter = MemberStateFilter.JOINED
        }
        return groupChannel.createMemberListQuery(params)
    }

    override fun shareTextMessageToGroup(message: String, messageMeta: MessageMeta?): Observable<Boolean> {
        // Unlike sendTextMessage, this emits no PENDING event and only reports whether the sent
        // message could be mapped.
        return Observable.create { emitter ->
            val userMessageParams = UserMessageCreateParams(message).apply {
                messageMeta?.let {
                    data = gson.toJson(messageMeta)
                }
            }
            groupChannel.sendUserMessage(userMessageParams) { sentMessage, e ->
                if (e == null) {
                    val newMessage = dataExtractor.getMessage(sentMessage)
                    emitter.onNext(newMessage != null)
                } else {
                    if (!emitter.isDisposed) {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                }
                // The extractor is told a message was sent on success or failure, before
                // completion.
                dataExtractor.onMessageSent(groupChannel)
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }

    override fun getSendBirdDataExtractor(): ISendbirdDataExtractor {
        return dataExtractor
    }

    override fun shareFileMessageToGroup(
        filePath: String,
        fileName: String,
        data: String?,
        fileType: String
    ): Observable<Boolean> {
        // skipWhile drops only the leading PENDING events. The first later event becomes true for
        // MESSAGE_SENT and false for ERROR; for example, PENDING then SENT emits true.
        return sendFileMessageToSendBird(filePath, fileName, data, fileType)
            .skipWhile { it.event == MessageEvent.PENDING }
            .map {
                it.event == MessageEvent.MESSAGE_SENT
            }
    }

    override fun isGroupFrozen(): Boolean {
        return groupChannel.isFrozen
    }

    override fun freezeChannel(): Observable<Boolean> {
        return Observable.create { emitter ->
            groupChannel.freeze {
                if (!emitter.isDisposed) {
                    if (it != null) {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(it))
                    } else emitter.onNext(true)
                }
                if (!emitter.isDisposed)
                    emitter.onComplete()
            }
        }
    }

    override fun unfreezeChannel(): Observable<Boolean> {
        return Observable.create { emitter ->
            groupChannel.unfreeze {
                if (!emitter.isDisposed) {
                    if (it != null) {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(it))
                    } else emitter.onNext(true)

                }
                if (!emitter.isDisposed)
                    emitter.onComplete()
            }
        }
    }

    override fun isUserMuted(): Boolean {
        // True only for the MUTED state reported for the current user.
        return groupChannel.myMutedState == MutedState.MUTED
    }

    override fun getCurrentUserMuteInfo(): Observable<MuteInfo> {
        // Packs the callback fields into MuteInfo in the order they arrive. On error, the mapped
        // error is emitted instead.
        return Observable.create { emitter ->
            groupChannel.getMyMutedInfo { isMuted,
                                          description,
                                          startAt,
                                          endAt,
                                          remainingDuration,
                                          e ->
                if (e == null) {
                    emitter.onNext(
                        MuteInfo(
                            isMuted,
                            description,
                            startAt,
                            endAt,
                            remainingDuration
                        )
                    )
                } else {
                    emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                }

                if (!emitter.isDisposed)
                    emitter.onComplete()
            }
        }
    }

    override fun getDraftedMessage(): String {
        // Reads the draft stored under this channel's own key.
        return dataExtractor.getStringFromStorage(getDraftKey())
    }

    private fun getDraftKey(): String {
        return "$draftPrefix${groupChannel.url}"
    }

    override fun setMessageDraft(message: String) {
        dataExtractor.setStringToStorage(getDraftKey(), message)
    }

    override fun getChannelType(): String {
        //fail safe: return empty string rather than a null.
        return groupChannel.customType ?: ""
    }

    override fun isGroupChannel(): Boolean {
        // A null customType compares as not equal, so it returns false.
        return groupChannel.customType.equals("GROUP_CHAT")
    }

    private fun getGroupMemberListNicknameFilterQuery(nickNameFilter: String?): MemberListQuery {
        // Matches joined members whose nickname starts with the filter; a null filter is passed
        // straight to the query.
        val params = MemberListQueryParams().apply {
            this.memberStateFilter = MemberStateFilter.JOINED
            this.nicknameStartsWithFilter = nickNameFilter
        }
        return groupChannel.createMemberListQuery(params)
    }

    /**
     * Returns group member info
     * @param userId : String
     * @param teamName : String
     * @return [Observable<IGroupUser>]
     */
    override fun getGroupMemberInfo(userId: String, teamName: String): Observable<IGroupUser> {
        // Searches a single page of joined members whose nickname starts with teamName and picks
        // the first whose userId matches exactly. If none matches, a generic error is emitted. For
        // example, teamName "Abc" and userId "u1" finds u1 only if u1's nickname starts with "Abc"
        // and u1 is on that page.
        return Observable.create { emitter ->
            getGroupMemberListNicknameFilterQuery(teamName).next { list, e ->
                if (e != null) {
                    if (!emitter.isDisposed) {
                        emitter.onError(getErrorModel(e))
                        emitter.onComplete()
                    }
                } else {
                    if (!emitter.isDisposed) {
                        var responded = false
                        val user =
                            list?.firstOrNull { groupMember -> groupMember.userId == userId }
                        user?.let { acceptedUser ->
                            emitter.onNext(dataExtractor.getGroupUser(acceptedUser))
                            responded = true
                        }
                        if (!responded) {
                            emitter.onError(Exception("There seems to be an error with chats. Please try again in a while."))
                        }
                        emitter.onComplete()
                    }
                }
            }
        }
    }

    override fun getPreviousAndNextMessages(
        timestamp: Long,
        ignoreCache: Boolean
    ): Observable<List<IMessage>> {
        // Always replaces the collection, anchored at timestamp with 100 messages on each side.
        // The API result from the new collection completes this observable; no page is loaded
        // separately.
        return Observable.create { emitter ->
            val params = MessageListParams()
            params.previousResultSize = PREV_NEXT_RESULT_SIZE
            params.nextResultSize = PREV_NEXT_RESULT_SIZE
            params.reverse = REVERSE
            params.messagePayloadFilter = MessagePayloadFilter(
                INCLUDE_META_ARRAY,
                ignoreCache
            )
            params.messageTypeFilter = MessageTypeFilter.ALL
            createOrResetCollection(
                timestamp,
                params,
                emitter
            )
        }
    }

    override fun sendContestToGroup(
        contestCardData: ChatContestCard,
        isRematch: Boolean,
        isChallenge: Boolean
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create { emitter ->
            val userMessageParams = UserMessageCreateParams()
            val dataStr = gson.toJson(contestCardData)
            // A positive entry fee is shown through formatAmount; zero or less is shown as free.
            val contestFee = if (contestCardData.match.contestCardMetaInfo.entryFee > 0) {
                "Entry: ₹${contestCardData.match.contestCardMetaInfo.entryFee.formatAmount()}"
            } else {
                "Entry: Free"
            }
            // Challenge takes priority over rematch. For example, isChallenge false, isRematch
            // true and a fee of 0 give "Rematch | HOME vs AWAY (Entry: Free)".
            val resultType =
                if (isChallenge) "Challenge" else if (isRematch) "Rematch" else "Contest Invite"
            // The first squad in the list is treated as home and the last as away.
            val homeTeam = contestCardData.match.squadList.firstOrNull()?.shortTeamName
            val awayTeam = contestCardData.match.squadList.lastOrNull()?.shortTeamName
            val message = "$resultType | $homeTeam vs $awayTeam ($contestFee)"

            val jsonObject = JSONObject()
            jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.CONTEST_CARD_KEY, dataStr)
            // The Gson JSON of the card is wrapped under the contest-card key, and the whole
            // object is encrypted by the extractor before it is stored as data.
            userMessageParams.data = dataExtractor.getEncryptedData(jsonObject.toString())
            userMessageParams.message = message
            userMessageParams.customType = "CONTEST_CARD_MESSAGE"
            sendTextMessageToGroup(userMessageParams, emitter)
        }
    }

    override fun sendGiphyGifStickerMediaMessage(
        giphyMediaId: String,
        mediaType: String,
        mediaUrl: String,
        mediaWidth: Int,
        mediaHeight: Int,
        caption: String
    ): Observable<ChatChannelMessageEvent> {
        return Observable.create { emitter ->
            val objParamMediaParams = FileMessageCreateParams(mediaUrl).apply {
                val jsonObject = JSONObject()
                jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_ID_KEY, giphyMediaId)
                jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_TYPE_KEY, mediaType)
                jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_MEDIA_URL_KEY, mediaUrl)
                jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_HEIGHT, mediaHeight)
                jsonObject.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_WIDTH, mediaWidth)
                val outerMessageJson = JSONObject()
                outerMessageJson.put(GroupChatMessageConstants.GroupChatMessageContractConstant.GIF_STICKER_KEY, jsonObject)
                outerMessageJson.put(GroupChatMessageConstants.GroupChatMessageContractConstant.FILE_CAPTION_KEY, caption)

                mimeType = "image/gif"
                fileName = caption
                customType = "GIF_STICKER_MESSAGE"
                data = outerMessageJson.toString()
            }
            sendFileMessageToSendBird(objParamMediaParams, emitter)
        }
    }

    private fun sendFileMessageToSendBird(
        fileParams: FileMessageCreateParams,
        impl: ObservableEmitter<ChatChannelMessageEvent>
    ) {
        // Same PENDING, then MESSAGE_SENT or ERROR, then completion flow as
        // sendTextMessageToGroup, but for prebuilt file parameters.
        val message = groupChannel.sendFileMessage(fileParams) { message, e ->
            if (!impl.isDisposed) {
                if (e != null) {
                    val newMessage = message?.let { baseMessage ->
                        dataExtractor.getMessage(baseMessage)
                    }
                    impl.onNext(
                        ChatChannelMessageEvent(
                            newMessage,
                            MessageEvent.ERROR,
                            dataExtractor.mapErrorFromSendbird(e)
                        )
                    )
                } else {
                    dataExtractor.getMessage(message)?.let { msg ->
                        impl.onNext(
                            ChatChannelMessageEvent(
                                msg,
                                MessageEvent.MESSAGE_SENT
                            )
                        )
                    }
                }
                impl.onComplete()
            }
            dataExtractor.onMessageSent(groupChannel)
        }
        // PENDING is emitted only when the returned local message can be mapped.
        dataExtractor.getMessage(message)?.let { msg ->
            impl.onNext(
                ChatChannelMessageEvent(
                    msg,
                    MessageEvent.PENDING
                )
            )
        }
    }

    override fun getMessageResultPageSize(): Int {
        return RESULT_SIZE
    }

    override fun getPrevNextMessagseResultSize(): Int {
        // With 100 per side this gives 100 * 2 + 1 = 201.
        return (PREV_NEXT_RESULT_SIZE * 2) + 1
    }

    /**
     * Refreshes GroupChannel data from Sendbird.
     */
    protected fun refreshChannel(): Observable<Boolean> {
        // For subclasses; success emits true and errors are mapped. Automator builds emit true
        // without refreshing.
        return Observable.create { emitter ->
            if (AppBuildConfig.isAutomatorBuild) {
                emitter.onNext(true)
            } else {
                groupChannel.refresh { e ->
                    if (e == null) {
                        emitter.onNext(true)
                    } else {
                        emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                    }
                }
            }
        }
    }

    override fun addMessageReaction(
        message: BaseMessage,
        reactionKey: String
    ): Observable<ReactionEvent> {
        // A null event without an error is reported as a bare Throwable rather than as a mapped
        // error.
        return Observable.create { emitter ->
            groupChannel.addReaction(message, reactionKey) { event, e ->
                if (e != null) {
                    emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                } else {
                    if (event != null) {
                        emitter.onNext(event)
                    } else
                        emitter.onError(Throwable())
                }
            }
        }

    }

    override fun removeMessageReaction(
        message: BaseMessage,
        reactionKey: String
    ): Observable<ReactionEvent> {
        // Same handling as addMessageReaction, but removes the reaction.
        return Observable.create { emitter ->
            groupChannel.deleteReaction(message, reactionKey) { event, e ->
                if (e != null) {
                    emitter.onError(dataExtractor.mapErrorFromSendbird(e))
                } else {
                    if (event != null) {
                        emitter.onNext(event)
                    } else
                        emitter.onError(Throwable())
                }
            }
        }
    }

}
