package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same mapping as DataResponseFieldMapper; both delegate to Data.invoke(reader).
 */
class WatchAlneRenLiveQueryDataCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.Data> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.Data =
      WatchAlneRenLiveQuery.Data.invoke(reader)
}
