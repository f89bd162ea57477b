/*
 * Constructing this starts a subscription connection manager and registers it, using the
 * application context, which must be an Application or the cast throws.
 */
package o

import android.app.Application
import android.content.Context
import common.BackoffPolicy
import common.SubscriptionHandler as Extension
import o.addOnActiveChangeListener as SubscriptionClient

class SubscriptionStarter(
    subscriptionClient: SubscriptionClient,
    context: Context,
    backoffPolicy: BackoffPolicy,
) : Extension {
    init {
        SubscriptionConnectionManager(
            subscriptionClient = subscriptionClient,
            application = context.applicationContext as Application,
            backoffPolicy = backoffPolicy,
        ).register()
    }
}
