package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * The non-null cast throws if Instrument returns null or a different type.
 */
object ShmeUpcomingMatchesQueryNotificationSubscriptionOptionsReader : (
    onPrepareFromMediaId.invoke
  ) -> ShmeUpcomingMatchesQuery.NotificationSubscriptionOption {

  // Reads one list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption =
      reader.Instrument(ShmeUpcomingMatchesQueryNotificationSubscriptionOptionReader) as
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
}
