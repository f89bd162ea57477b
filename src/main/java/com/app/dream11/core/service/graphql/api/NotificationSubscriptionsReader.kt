/*
 * Builds a NotificationSubscription2 from a list item reader by passing
 * NotificationSubscriptionReader to Instrument and casting the result.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * The cast throws if Instrument returns null or a value of another type.
 */
object NotificationSubscriptionsReader : (
    onPrepareFromMediaId.invoke
  ) -> ShmeUpcomingMatchesQuery.NotificationSubscription2 {

  // Reads one list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke):
      ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      reader.Instrument(NotificationSubscriptionReader) as
      ShmeUpcomingMatchesQuery.NotificationSubscription2
}
