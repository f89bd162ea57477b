/*
 * Turns a response reader into a NotificationSubscription through the type's own invoke;
 * TourPillMatchNotificationSubscriptionsFieldReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchNotificationSubscriptionReader : (onPrepareFromMediaId) ->
    TourPillsQuery.NotificationSubscription {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.NotificationSubscription.invoke(reader)
}
