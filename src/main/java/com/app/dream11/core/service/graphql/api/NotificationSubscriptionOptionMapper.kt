/*
 * Maps a response reader to a NotificationSubscriptionOption by handing the reader to its
 * constructor; the mapper holds no state, so any instance may be shared.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.NotificationSubscriptionOption
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class NotificationSubscriptionOptionMapper : onPlayFromMediaId<NotificationSubscriptionOption> {
  override fun map(responseReader: onPrepareFromMediaId): NotificationSubscriptionOption =
      NotificationSubscriptionOption(responseReader)
}
