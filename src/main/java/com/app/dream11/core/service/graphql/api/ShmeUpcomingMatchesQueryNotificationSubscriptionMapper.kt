package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Builds NotificationSubscription, a different type from the NotificationSubscription2 that
 * NotificationSubscriptionReader reads.
 */
class ShmeUpcomingMatchesQueryNotificationSubscriptionMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any =
      ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
