package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class NotificationSubscriptionOptionMapper :
    ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscriptionOption?> {
  /**
   * Same delegation as NotificationSubscriptionOptionReader, exposed through the
   * ResponseFieldMapper interface instead.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.NotificationSubscriptionOption? =
      PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
