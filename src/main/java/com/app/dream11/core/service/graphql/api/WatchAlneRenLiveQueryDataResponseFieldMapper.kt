package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Identical to DataCompanionMapper; both pass the reader straight to Data.invoke.
 */
class WatchAlneRenLiveQueryDataResponseFieldMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.Data> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.Data =
      WatchAlneRenLiveQuery.Data.invoke(reader)
}
