package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

// Reads one list item as a nested Flag1 object.
private object Squad1FlagReader : (onPrepareFromMediaId.invoke) -> ShmeUpcomingMatchesQuery.Flag1 {
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Flag1 {
    // Non-null cast: a null or differently typed Instrument result throws instead of passing
    // through.
    return reader.Instrument { responseReader: onPrepareFromMediaId ->
      ShmeUpcomingMatchesQuery.Flag1.invoke(responseReader)
    } as ShmeUpcomingMatchesQuery.Flag1
  }
}
