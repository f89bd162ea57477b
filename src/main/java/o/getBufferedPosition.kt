package o

import com.apollographql.apollo.subscription.SubscriptionTransport
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport
import okhttp3.OkHttpClient

/** Apollo's WebSocketSubscriptionTransport.Factory under the name its callers import: invoke = its constructor. */
object getBufferedPosition {
    @JvmStatic
    fun invoke(webSocketUrl: String, webSocketConnectionFactory: OkHttpClient): SubscriptionTransport.Factory =
        WebSocketSubscriptionTransport.Factory(webSocketUrl, webSocketConnectionFactory)
}
