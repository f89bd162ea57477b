package o

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.subscription.SubscriptionTransport
import okhttp3.OkHttpClient

/**
 * Apollo's ApolloClient (the subscription client) under the name its callers import; the renamed builder
 * members hand the work to ApolloClient.Builder: `CampaignStorageManager$storage$2`() = builder(),
 * valueOf = serverUrl, `CampaignStorageManager$storage$2`(factory) = subscriptionTransportFactory,
 * Instrument = okHttpClient, `$values` = build.
 */
class addOnActiveChangeListener(val apolloClient: ApolloClient) {

    /** The client's subscription manager, under the calls the connection manager makes. */
    inner class Manager {
        /** Opens the socket anew (a stopped manager is started first): an open socket drops, then reconnects. */
        fun connect() {
            apolloClient.subscriptionManager.start()
            apolloClient.subscriptionManager.reconnect()
        }

        /** Ends every subscription and closes the socket. */
        fun unsubscribeAll() {
            apolloClient.subscriptionManager.stop()
        }
    }

    fun manager(): Manager = Manager()

    fun addListener(listener: SubscriptionStateListener) {
        apolloClient.addOnSubscriptionManagerStateChangeListener(listener)
    }

    fun removeListener(listener: SubscriptionStateListener) {
        apolloClient.removeOnSubscriptionManagerStateChangeListener(listener)
    }

    class Builder {
        private val builder = ApolloClient.builder()

        fun valueOf(serverUrl: String): Builder = apply { builder.serverUrl(serverUrl) }

        fun `CampaignStorageManager$storage$2`(factory: SubscriptionTransport.Factory): Builder =
            apply { builder.subscriptionTransportFactory(factory) }

        fun Instrument(okHttpClient: OkHttpClient): Builder = apply { builder.okHttpClient(okHttpClient) }

        fun `$values`(): addOnActiveChangeListener = addOnActiveChangeListener(builder.build())
    }

    companion object {
        @JvmStatic
        fun `CampaignStorageManager$storage$2`(): Builder = Builder()
    }
}
