package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryNotificationSubscriptionOptionMapper :
    ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscriptionOption?> {
  /**
   * Same delegation as NotificationSubscriptionOptionReader, exposed through the
   * ResponseFieldMapper interface instead.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.NotificationSubscriptionOption? =
      PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
