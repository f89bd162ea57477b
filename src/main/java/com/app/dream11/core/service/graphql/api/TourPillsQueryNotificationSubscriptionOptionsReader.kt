package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Item reader yields a nullable option, unlike the non-null list type the marshaller takes.
 */
internal object TourPillsQueryNotificationSubscriptionOptionsReader : Function1<onPrepareFromMediaId.invoke,
    TourPillsQuery.NotificationSubscriptionOption?> {
  override fun invoke(reader: onPrepareFromMediaId.invoke): TourPillsQuery.NotificationSubscriptionOption? =
      reader.Instrument(TourPillsQueryNotificationSubscriptionOptionReader)
}
