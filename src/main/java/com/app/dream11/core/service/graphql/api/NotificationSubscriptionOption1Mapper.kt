/*
 * Maps a response reader to a NotificationSubscriptionOption1 through the type's own invoke, the
 * same call NotificationSubscription1OptionReader makes for list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class NotificationSubscriptionOption1Mapper :
  onPlayFromMediaId<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun map(responseReader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(responseReader)
}
