package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Function object form of NotificationSubscriptionOption.invoke, for use where a Function1 is
 * expected.
 */
internal object TourPillsQueryNotificationSubscriptionOptionReader : Function1<onPrepareFromMediaId,
    TourPillsQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.NotificationSubscriptionOption =
      TourPillsQuery.NotificationSubscriptionOption.invoke(reader)
}
