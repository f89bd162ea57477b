/*
 * Wraps NotificationSubscriptionOption.invoke(reader) as a function object, so it can be passed
 * wherever a reader-to-option parser is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscriptionOptionReader : Function1<ResponseReader,
    PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.NotificationSubscriptionOption =
      PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(reader)
}
