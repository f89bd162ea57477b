package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class NotificationSubscriptionMapper : ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscription?> {
  /**
   * Adapts NotificationSubscription.invoke to the ResponseFieldMapper interface; no extra parsing
   * here.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.NotificationSubscription? =
      PromotionalMatchesQuery.NotificationSubscription.invoke(responseReader)
}
