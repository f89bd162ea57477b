/*
 * Turns one list item into a FlagWithName2 by passing a nested response reader to that type's
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested FlagWithName2 object.
private object Squad2FlagWithNameReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.FlagWithName2 {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.FlagWithName2 {
    // The non-null cast throws if Instrument returns null or any other type.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.FlagWithName2.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.FlagWithName2
  }
}
