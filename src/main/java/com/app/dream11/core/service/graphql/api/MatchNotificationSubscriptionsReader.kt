/*
 * Reads one NotificationSubscription element out of a list.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * NotificationSubscription factory function used for reading lists
 */
internal object MatchNotificationSubscriptionsReader : Function1<ResponseReader.ListItemReader,
    NotificationSubscription> {
  /**
   * The list item is opened as an object and its reader is given to
   * MatchNotificationSubscriptionObjectReader, so list reads and nested reads share one factory.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): NotificationSubscription =
      reader.readObject(MatchNotificationSubscriptionObjectReader)
}
