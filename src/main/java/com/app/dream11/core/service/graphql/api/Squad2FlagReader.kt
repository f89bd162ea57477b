package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested Flag2 object.
private object Squad2FlagReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Flag2 {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Flag2 {
    // Casting to non-null Flag2 means a null item or wrong type fails immediately here.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.Flag2.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.Flag2
  }
}
