/*
 * Implements onPlayFromMediaId's map for notification subscriptions: the reader goes straight to
 * TourPillsQuery.NotificationSubscription.invoke, which builds the object, and nothing else
 * happens here.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourPillsQueryNotificationSubscriptionMapper : onPlayFromMediaId<TourPillsQuery.NotificationSubscription> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.NotificationSubscription =
      TourPillsQuery.NotificationSubscription.invoke(reader)
}
