package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryNotificationSubscriptionMapper : ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscription?> {
  /**
   * Adapts NotificationSubscription.invoke to the ResponseFieldMapper interface; no extra parsing
   * here.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.NotificationSubscription? =
      PromotionalMatchesQuery.NotificationSubscription.invoke(responseReader)
}
