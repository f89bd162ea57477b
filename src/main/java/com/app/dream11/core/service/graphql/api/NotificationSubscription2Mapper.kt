/*
 * Maps a response reader to a NotificationSubscription2 by forwarding it to that type's own
 * invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class NotificationSubscription2Mapper :
  onPlayFromMediaId<ShmeUpcomingMatchesQuery.NotificationSubscription2> {
  override fun map(responseReader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(responseReader)
}
