/*
 * List-item reader for notification subscriptions: readObject takes the element's nested object
 * and EdgeNotificationSubscriptionReader parses its fields, so each element becomes one
 * NotificationSubscription.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested NotificationSubscription object.
internal object EdgeNotificationSubscriptionsReader :
    Function1<ResponseReader.ListItemReader, HomeUpcomingMatchesQuery.NotificationSubscription> {
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeUpcomingMatchesQuery.NotificationSubscription =
      reader.readObject(EdgeNotificationSubscriptionReader)
}
