// Stand-in for the Sendbird Chat SDK's SendbirdChatMain (the SDK is not served): the SDK instance one init
// makes, with its context, and the statistics appended to it. The stand-in sends no statistics anywhere: it
// keeps those of a type the SDK lets the app append (an external stat type), and refuses the others.
package com.sendbird.android.internal.main

import com.sendbird.android.InitParams
import com.sendbird.android.internal.ApplicationStateHandler
import com.sendbird.android.internal.Broadcaster
import com.sendbird.android.internal.NetworkReceiver
import com.sendbird.android.internal.di.ApiClientProvider
import com.sendbird.android.internal.di.DBProvider
import com.sendbird.android.internal.di.RequestQueueProvider
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.network.commands.CommandFactoryImpl
import com.sendbird.android.internal.network.ws.WebSocketClient
import com.sendbird.android.internal.user.CurrentUserManager
import com.sendbird.android.internal.stats.StatType
import java.util.concurrent.CopyOnWriteArrayList

class SendbirdChatMain(val initParams: InitParams, val context: SendbirdContext) {
    constructor(initParams: InitParams) : this(initParams, SendbirdContext(initParams.appId, initParams.context.applicationContext))

    /**
     * The SDK instance SendbirdChatMainProvider wires from its parts (the SDK's form with its defaulted arguments,
     * [mask] naming those left to their defaults); the stand-in keeps the app id and context.
     */
    constructor(
        appId: String, applicationStateHandler: ApplicationStateHandler, networkReceiver: NetworkReceiver, broadcaster: Broadcaster,
        context: SendbirdContext, eventDispatcher: EventDispatcher, webSocketClient: WebSocketClient, currentUserManager: CurrentUserManager,
        commandFactory: CommandFactoryImpl, requestQueueProvider: RequestQueueProvider, apiClientProvider: ApiClientProvider,
        dbProvider: DBProvider, unused: Any?, mask: Int, marker: Any?
    ) : this(InitParams(appId, context.applicationContext), context)

    /** The statistics appended so far, each its type and data. */
    val stats: MutableList<Pair<StatType, Map<String, Any>>> = CopyOnWriteArrayList()

    fun appendStat(type: String, data: Map<String, Any>): Boolean {
        val statType = StatType.values().firstOrNull { it.value.equals(type, ignoreCase = true) }?.takeIf { it.isExternal } ?: return false
        return stats.add(statType to data)
    }

    /** A new init with another app id needs a new instance. */
    @JvmName("shouldBeReplacedWith\$sendbird_release")
    internal fun shouldBeReplacedWith(params: InitParams): Boolean = params.appId != initParams.appId
}
