package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a notification subscription object.
internal object ShmeUpcomingMatchesQueryEdgeNotificationSubscriptionsReader : Function1<onPrepareFromMediaId.invoke, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  /**
   * Takes a list item reader, not a response reader, and hands the item to
   * ShmeUpcomingMatchesQueryEdgeNotificationSubscriptionReader.
   */
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.NotificationSubscription =
      reader.Instrument<ShmeUpcomingMatchesQuery.NotificationSubscription>(ShmeUpcomingMatchesQueryEdgeNotificationSubscriptionReader)
}
