package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same conversion as NotificationSubscriptionOptionReader, exposed through the onPlayFromMediaId
 * interface.
 */
class TourPillsQueryNotificationSubscriptionOptionMapper : onPlayFromMediaId<TourPillsQuery.NotificationSubscriptionOption> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(reader)
}
