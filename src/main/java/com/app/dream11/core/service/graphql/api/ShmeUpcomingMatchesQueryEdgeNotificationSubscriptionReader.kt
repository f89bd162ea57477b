package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds one NotificationSubscription; ShmeUpcomingMatchesQueryEdgeNotificationSubscriptionsReader hands each list item
 * here.
 */
internal object ShmeUpcomingMatchesQueryEdgeNotificationSubscriptionReader :
    Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.NotificationSubscription =
      ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
