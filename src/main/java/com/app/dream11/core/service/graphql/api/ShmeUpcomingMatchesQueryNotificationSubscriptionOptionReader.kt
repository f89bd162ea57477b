package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Per-item reader that ShmeUpcomingMatchesQueryNotificationSubscriptionOptionsReader hands to Instrument for every list
 * element.
 */
object ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader : (
    onPrepareFromMediaId
  ) -> ShmeUpcomingMatchesQuery.NotificationSubscriptionOption {

  override fun invoke(reader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(reader)
}
