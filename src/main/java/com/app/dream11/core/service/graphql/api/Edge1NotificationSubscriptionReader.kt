/*
 * Reads a ShmeUpcomingMatchesQuery.NotificationSubscription1 from the given onPrepareFromMediaId
 * by delegating to that type's invoke; the object keeps no state, so one instance serves every
 * call.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object Edge1NotificationSubscriptionReader :
    Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(responseReader)
}
