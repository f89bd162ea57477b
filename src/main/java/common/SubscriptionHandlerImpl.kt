package common

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener
import com.apollographql.apollo.subscription.SubscriptionManagerState
import o.addOnActiveChangeListener

/**
 * Building this object starts the client's subscription manager (the socket opens with the first
 * subscription). When the socket drops while subscriptions run, or a connect attempt fails, it
 * reconnects after the backoff policy's delay for the number of attempts so far; a successful
 * connect resets the count. A socket closed for inactivity (no subscriptions) is left closed.
 */
class SubscriptionHandlerImpl(
    private val subscriptionClient: addOnActiveChangeListener,
    context: Context,
    private val backoffPolicy: BackoffPolicy,
) : SubscriptionHandler {
    private val handler = Handler(context.mainLooper ?: Looper.getMainLooper())
    private var reconnectAttempts = 0
    private val reconnect = Runnable { subscriptionClient.apolloClient.subscriptionManager.reconnect() }

    private val stateListener = OnSubscriptionManagerStateChangeListener { fromState, toState ->
        when {
            toState == SubscriptionManagerState.CONNECTED || toState == SubscriptionManagerState.ACTIVE -> {
                reconnectAttempts = 0
                handler.removeCallbacks(reconnect)
            }
            toState == SubscriptionManagerState.DISCONNECTED &&
                (fromState == SubscriptionManagerState.ACTIVE || fromState == SubscriptionManagerState.CONNECTING) -> {
                handler.removeCallbacks(reconnect)
                handler.postDelayed(reconnect, backoffPolicy.delayFor(reconnectAttempts++))
            }
        }
    }

    init {
        subscriptionClient.apolloClient.addOnSubscriptionManagerStateChangeListener(stateListener)
        subscriptionClient.apolloClient.subscriptionManager.start()
    }
}
