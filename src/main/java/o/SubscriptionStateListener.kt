package o

import com.apollographql.apollo.subscription.OnSubscriptionManagerStateChangeListener
import com.apollographql.apollo.subscription.SubscriptionManagerState

/** Told each state the subscription manager of a client (addOnActiveChangeListener.addListener) enters. */
fun interface SubscriptionStateListener : OnSubscriptionManagerStateChangeListener {
    fun onStateChanged(state: SubscriptionManagerState?)

    override fun onStateChange(fromState: SubscriptionManagerState?, toState: SubscriptionManagerState?) {
        onStateChanged(toState)
    }
}
