/*
 * Maps a response reader to a NotificationSubscription by passing the reader to its constructor;
 * the mapper holds no state, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscription
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class NotificationSubscriptionMapper : onPlayFromMediaId<NotificationSubscription> {
  override fun map(responseReader: onPrepareFromMediaId): NotificationSubscription =
      NotificationSubscription(responseReader)
}
