/*
 * Converts a list-item reader into a NotificationSubscriptionOption1 by calling its Instrument
 * with NotificationSubscription1OptionReader, which builds the option through the type's own
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object NotificationSubscription1OptionsReader : Function1<onPrepareFromMediaId.invoke,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  // Reads the list item as a nested object
  override fun invoke(reader: onPrepareFromMediaId.invoke):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
      reader.Instrument(NotificationSubscription1OptionReader)
}
