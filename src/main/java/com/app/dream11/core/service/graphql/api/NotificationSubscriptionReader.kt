/*
 * Wraps NotificationSubscription2.invoke as a function object, and NotificationSubscriptionsReader
 * passes it to Instrument to read each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object NotificationSubscriptionReader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.NotificationSubscription2 {

  override fun invoke(reader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(reader)
}
