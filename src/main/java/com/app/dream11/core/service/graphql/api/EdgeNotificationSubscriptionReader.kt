/*
 * Function value that parses one NotificationSubscription from a ResponseReader;
 * EdgeNotificationSubscriptionsReader hands it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNotificationSubscriptionReader :
    Function1<ResponseReader, HomeUpcomingMatchesQuery.NotificationSubscription> {
  public override fun invoke(reader: ResponseReader): HomeUpcomingMatchesQuery.NotificationSubscription =
      HomeUpcomingMatchesQuery.NotificationSubscription.invoke(reader)
}
