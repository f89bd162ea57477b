package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Per-item reader that NotificationSubscriptionOptionsReader hands to Instrument for every list
 * element.
 */
object NotificationSubscriptionOptionReader : (
    onPrepareFromMediaId
  ) -> ShmeUpcomingMatchesQuery.NotificationSubscriptionOption {

  override fun invoke(reader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(reader)
}
