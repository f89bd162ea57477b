package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested Flag object.
private object ShmeUpcomingMatchesQuerySquadFlagReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Flag {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Flag {
    // The cast throws if Instrument yields null or a non-Flag, rather than returning null.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.Flag.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.Flag
  }
}
