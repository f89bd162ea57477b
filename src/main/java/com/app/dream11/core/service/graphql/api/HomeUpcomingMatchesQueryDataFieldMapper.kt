package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Data
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * This is the top-level mapper, and it builds Data from the reader passed in.
 */
class HomeUpcomingMatchesQueryDataFieldMapper : onPlayFromMediaId<Data> {
  override fun map(responseReader: onPrepareFromMediaId): Data = Data(responseReader)
}
