/*
 * Reads one list item as a NotificationSubscriptionOption by passing the shared
 * NotificationSubscriptionOptionsReader to the list item reader's Instrument call, which builds
 * the option from an object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.onPrepareFromMediaId

internal object NotificationSubscriptionOptionsListReader :
    Function1<onPrepareFromMediaId.invoke, NotificationSubscriptionOption> {
   override operator fun invoke(reader: onPrepareFromMediaId.invoke): NotificationSubscriptionOption =
      reader.Instrument(NotificationSubscriptionOptionsReader)
}
