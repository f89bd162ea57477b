package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Each list item becomes one NotificationSubscription via
 * TourPillMatchNotificationSubscriptionReader.
 */
internal object TourPillMatchNotificationSubscriptionsFieldReader : (onPrepareFromMediaId.invoke) ->
    TourPillsQuery.NotificationSubscription {
  // Reads the list item as a nested object
  override fun invoke(it: onPrepareFromMediaId.invoke) = it.Instrument(TourPillMatchNotificationSubscriptionReader)
}
