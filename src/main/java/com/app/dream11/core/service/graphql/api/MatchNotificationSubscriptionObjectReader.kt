/*
 * Exposes NotificationSubscription.invoke as a function from ResponseReader, the per-object step
 * that MatchNotificationSubscriptionsReader calls for each element of a subscription list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * NotificationSubscription factory function used for reading nested objects
 */
internal object MatchNotificationSubscriptionObjectReader : Function1<ResponseReader,
    NotificationSubscription> {
  public override fun invoke(reader: ResponseReader): NotificationSubscription =
      NotificationSubscription.invoke(reader)
}
