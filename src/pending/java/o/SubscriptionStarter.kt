package o

import android.app.Application
import android.content.Context

class SubscriptionStarter(
    subscriptionClient: SubscriptionClient,
    context: Context,
    backoffPolicy: BackoffPolicy,
) : Extension {
    /**
     * Building this object starts the connection; applicationContext must be an Application.
     */
    init {
        SubscriptionConnection(
            subscriptionClient = subscriptionClient,
            context = context.applicationContext as Application,
            backoffPolicy = backoffPolicy,
        ).connect()
    }
}
