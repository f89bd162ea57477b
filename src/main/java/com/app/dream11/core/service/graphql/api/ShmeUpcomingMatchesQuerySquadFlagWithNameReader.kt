package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested FlagWithName object.
private object ShmeUpcomingMatchesQuerySquadFlagWithNameReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.FlagWithName {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.FlagWithName {
    // The cast fails fast with an exception when Instrument returns null or a type other than
    // FlagWithName.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.FlagWithName.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.FlagWithName
  }
}
