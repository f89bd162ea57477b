package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Forwards to NotificationSubscriptionOption.invoke with no extra handling.
 */
public class ShmeUpcomingMatchesQueryNotificationSubscriptionOptionMapper :
  onPlayFromMediaId<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
