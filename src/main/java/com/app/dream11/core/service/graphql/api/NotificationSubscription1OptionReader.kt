/*
 * Builds one NotificationSubscriptionOption1 from a response reader through the type's own invoke,
 * and NotificationSubscription1OptionsReader passes it in for list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object NotificationSubscription1OptionReader : Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun invoke(reader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(reader)
}
