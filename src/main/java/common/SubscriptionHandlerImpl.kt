package common

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener
import com.apollographql.apollo.subscription.SubscriptionManagerState
import o.addOnActiveChangeListener

/**
 * Building this object starts the subscription connection. When the socket drops, it reconnects after the
 * backoff policy's delay for the number of attempts so far; a successful connect resets the count.
 */
class SubscriptionHandlerImpl(
    private val subscriptionClient: addOnActiveChangeListener,
    context: Context,
    private val backoffPolicy: BackoffPolicy,
) : SubscriptionHandler {
    private val handler = Handler(context.mainLooper ?: Looper.getMainLooper())
    private var reconnectAttempts = 0
    private val reconnect = Runnable { subscriptionClient.apolloClient.subscriptionManager.reconnect() }

    private val stateListener = OnSubscriptionManagerStateChangeListener { _, toState ->
        when (toState) {
            SubscriptionManagerState.CONNECTED, SubscriptionManagerState.ACTIVE -> {
                reconnectAttempts = 0
                handler.removeCallbacks(reconnect)
            }
            SubscriptionManagerState.DISCONNECTED -> {
                handler.removeCallbacks(reconnect)
                handler.postDelayed(reconnect, backoffPolicy.delayFor(reconnectAttempts++))
            }
            else -> { // connecting or stopped: nothing to do
            }
        }
    }

    init {
        subscriptionClient.apolloClient.addOnSubscriptionManagerStateChangeListener(stateListener)
        subscriptionClient.apolloClient.subscriptionManager.start()
    }
}
