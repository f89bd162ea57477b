/*
 * Maps a response reader to a NotificationSubscription1 by forwarding it to that type's own
 * invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class NotificationSubscription1Mapper :
  onPlayFromMediaId<ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  override fun map(responseReader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(responseReader)
}
