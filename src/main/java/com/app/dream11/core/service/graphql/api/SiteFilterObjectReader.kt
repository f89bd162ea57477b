package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Each filter in the list goes through SiteFilterReader, the same parse used for a single filter.
 */
internal object SiteFilterObjectReader : Function1<onPrepareFromMediaId.invoke,
    ShmeUpcomingMatchesQuery.Filter> {
  // Reads the list item as a nested object
  override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Filter =
      reader.Instrument(SiteFilterReader)
}
