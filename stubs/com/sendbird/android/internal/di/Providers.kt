// Stand-in for the Sendbird Chat SDK's DI provider types (the SDK is not served): the factories SendbirdChatMainProvider
// holds, each one method that builds its part of the SDK.
package com.sendbird.android.internal.di

import com.sendbird.android.InitParams
import com.sendbird.android.internal.caching.DB
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.SessionInterface
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.network.client.ApiClient
import com.sendbird.android.internal.network.client.CommandRouter
import com.sendbird.android.internal.network.ws.WebSocketClient
import com.sendbird.android.internal.stats.StatCollector

fun interface WebSocketClientProvider {
    fun provide(context: SendbirdContext): WebSocketClient
}

fun interface RequestQueueProvider {
    fun provide(context: SendbirdContext, commandRouter: CommandRouter, sessionInterface: SessionInterface): RequestQueue
}

fun interface ApiClientProvider {
    fun provide(context: SendbirdContext, baseUrl: String, statCollector: StatCollector): ApiClient
}

fun interface DBProvider {
    fun provide(initParams: InitParams): DB
}
