package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested object.
internal object PromotionalMatchesQueryNotificationSubscriptionOptionsReader :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.NotificationSubscriptionOption?> {
  /**
   * Field parsing is delegated to NotificationSubscriptionOptionReader; this only adds the
   * per-entry step.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.NotificationSubscriptionOption?
      = reader.readObject(NotificationSubscriptionOptionReader)
}
