/*
 * Turns one list item into a FlagWithName1 by passing a nested response reader to that type's
 * companion factory.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested FlagWithName1 object.
private object Squad1FlagWithNameReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.FlagWithName1 {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.FlagWithName1 {
    // The non-null cast throws if Instrument returns null or any other type.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.FlagWithName1.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.FlagWithName1
  }
}
