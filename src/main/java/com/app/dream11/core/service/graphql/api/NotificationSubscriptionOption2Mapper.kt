/*
 * Maps a response reader to a NotificationSubscriptionOption2 through the type's own invoke, the
 * same call NotificationSubscription2OptionReader makes for list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class NotificationSubscriptionOption2Mapper :
  onPlayFromMediaId<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun map(responseReader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(responseReader)
}
