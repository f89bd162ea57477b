/*
 * Converts a list-item reader into a NotificationSubscriptionOption2 by calling its Instrument
 * with NotificationSubscription2OptionReader, which builds the option through the type's own
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object NotificationSubscription2OptionsReader : Function1<onPrepareFromMediaId.invoke,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2> {
  // Reads the list item as a nested object
  override fun invoke(reader: onPrepareFromMediaId.invoke):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 =
      reader.Instrument(NotificationSubscription2OptionReader)
}
