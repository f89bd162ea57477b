/*
 * Builds one NotificationSubscriptionOption2 from a response reader through the type's own invoke,
 * and NotificationSubscription2OptionsReader passes it in for list items.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object NotificationSubscription2OptionReader : Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  override fun invoke(reader: onPrepareFromMediaId):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2.invoke(reader)
}
