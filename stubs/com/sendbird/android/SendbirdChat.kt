// Stand-in for the Sendbird Chat SDK's entry point SendbirdChat (the SDK is not served): init, connect and
// disconnect, connection/channel handlers, collections and push tokens, done against a ChatService
// (com.sendbird.android.local: the local chat service named by a setting, or one in this process). Callbacks answer on the main thread.
package com.sendbird.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.CollectionEventSource
import com.sendbird.android.collection.GroupChannelCollection
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.BaseChannelHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.handler.PushRequestCompleteHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.main.SendbirdChatMainKt
import com.sendbird.android.local.ChatService
import com.sendbird.android.local.HttpChatService
import com.sendbird.android.caching.LocalCacheConfig
import com.sendbird.android.local.InMemoryChatService
import com.sendbird.android.local.MessageRecord
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.params.GroupChannelCollectionCreateParams
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User
import java.util.concurrent.CopyOnWriteArrayList

class InitParams(val appId: String, val context: Context, val useCaching: Boolean = false) {
    /** The local cache's settings (a SQLCipher config makes the cache encrypted). */
    var localCacheConfig: LocalCacheConfig = LocalCacheConfig()
}

object SendbirdChat {
    /** The chat server this SDK talks to: the local chat service named by the setting "sendbird.local.url", else one in this process. */
    @JvmStatic
    var service: ChatService = HttpChatService.fromSetting() ?: InMemoryChatService()

    /** The SDK version this stand-in answers for (the tree's SDK files are of Chat SDK 4). */
    @JvmStatic
    val sdkVersion: String = "4.0.0"

    @JvmStatic
    val osVersion: String get() = android.os.Build.VERSION.RELEASE ?: ""

    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    val isInitialized: Boolean get() = appId != null

    private var main_: SendbirdChatMain? = null

    /** The SDK instance the last init made. */
    val sendbirdChatMain: SendbirdChatMain
        get() = main_ ?: throw SendbirdException("SendbirdChat is not initialized", SendbirdException.ERR_CONNECTION_REQUIRED)

    @JvmStatic
    var currentUser: User? = null
        private set

    private var state = ConnectionState.CLOSED
    internal val connectionHandlers = LinkedHashMap<String, ConnectionHandler>()
    internal val channelHandlers = LinkedHashMap<String, BaseChannelHandler>()
    internal val groupChannelCollections = CopyOnWriteArrayList<GroupChannelCollection>()
    internal val messageCollections = CopyOnWriteArrayList<MessageCollection>()
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(params: InitParams, handler: InitResultHandler?): Boolean {
        appId = params.appId
        if (SendbirdChatMainKt.shouldCreateNewMain(main_, params)) main_ = SendbirdChatMain(params)
        main.post { handler?.onInitResult(null) }
        return true
    }

    @JvmStatic
    fun getConnectionState(): ConnectionState = state

    @JvmStatic
    fun connect(userId: String, accessToken: String?, handler: ConnectHandler?) {
        if (!isInitialized) {
            main.post { handler?.onConnected(null, SendbirdException("SendbirdChat instance hasn't been initialized.", SendbirdException.ERR_INVALID_PARAMETER)) }
            return
        }
        state = ConnectionState.CONNECTING
        runRequest({ User(service.connect(userId, accessToken)) }) { user, e ->
            if (e == null) {
                currentUser = user
                state = ConnectionState.OPEN
                connectionHandlers.values.toList().forEach { it.onConnected(userId) }
            } else {
                state = ConnectionState.CLOSED
            }
            handler?.onConnected(user, e)
        }
    }

    @JvmStatic
    fun disconnect(handler: DisconnectHandler?) {
        val userId = currentUser?.userId
        currentUser = null
        closeSocket(userId, handler)
    }

    /** Closes the connection but keeps the current user (the SDK keeps its local cache). */
    @JvmStatic
    fun disconnectWebSocket(handler: DisconnectHandler?) {
        closeSocket(currentUser?.userId, handler)
    }

    private fun closeSocket(userId: String?, handler: DisconnectHandler?) {
        state = ConnectionState.CLOSED
        main.post {
            if (userId != null) connectionHandlers.values.toList().forEach { it.onDisconnected(userId) }
            handler?.onDisconnected()
        }
    }

    @JvmStatic
    fun addConnectionHandler(identifier: String, handler: ConnectionHandler) {
        connectionHandlers[identifier] = handler
    }

    @JvmStatic
    fun addChannelHandler(identifier: String, handler: BaseChannelHandler) {
        channelHandlers[identifier] = handler
    }

    @JvmStatic
    fun createGroupChannelCollection(params: GroupChannelCollectionCreateParams): GroupChannelCollection = GroupChannelCollection(params)

    @JvmStatic
    fun createMessageCollection(params: MessageCollectionCreateParams): MessageCollection = MessageCollection(params)

    @JvmStatic
    fun registerPushToken(token: String, unique: Boolean, handler: PushRequestCompleteHandler?) {
        runRequest({
            val user = currentUser?.userId ?: throw SendbirdException("Connection required", SendbirdException.ERR_CONNECTION_REQUIRED)
            if (unique) service.unregisterPushTokens(user)
            service.registerPushToken(user, token)
            PushTokenRegistrationStatus.SUCCESS
        }) { status, e -> handler?.onComplete(status ?: PushTokenRegistrationStatus.ERROR, e) }
    }

    @JvmStatic
    fun unregisterPushTokenAll(handler: CompletionHandler?) {
        runRequest({
            service.unregisterPushTokens(currentUser?.userId ?: throw SendbirdException("Connection required", SendbirdException.ERR_CONNECTION_REQUIRED))
        }) { _, e -> handler?.onResult(e) }
    }

    internal fun now(): Long = (service as? InMemoryChatService)?.now() ?: System.currentTimeMillis()

    /** Runs one request to the chat service and answers on the main thread. */
    internal fun <T> runRequest(work: () -> T, done: (T?, SendbirdException?) -> Unit) {
        var result: T? = null
        var error: SendbirdException? = null
        try {
            result = work()
        } catch (e: SendbirdException) {
            error = e
        } catch (e: RuntimeException) {
            error = SendbirdException(e, 800220)
        }
        main.post { done(result, error) }
    }


    /** Live updates after a message is stored: open message collections, channel handlers, channel lists. */
    internal fun messageStored(channel: GroupChannel, record: MessageRecord) {
        main.post {
            val message = BaseMessage.from(record)
            val mine = record.senderId == currentUser?.userId
            messageCollections.forEach {
                it.notifyAdded(message, if (mine) CollectionEventSource.EVENT_MESSAGE_SENT else CollectionEventSource.EVENT_MESSAGE_RECEIVED)
            }
            if (!mine) channelHandlers.values.toList().forEach { it.onMessageReceived(channel, message) }
            groupChannelCollections.forEach { it.notifyUpdated(channel.url) }
        }
    }

    internal fun reactionStored(channel: GroupChannel, record: MessageRecord, event: ReactionEvent) {
        main.post {
            val message = BaseMessage.from(record)
            messageCollections.forEach { it.notifyUpdated(message, CollectionEventSource.EVENT_REACTION_UPDATED) }
            channelHandlers.values.toList().forEach { it.onReactionUpdated(channel, event) }
        }
    }

    internal fun channelsChanged(channelUrl: String) {
        main.post { groupChannelCollections.forEach { it.notifyUpdated(channelUrl) } }
    }
}
