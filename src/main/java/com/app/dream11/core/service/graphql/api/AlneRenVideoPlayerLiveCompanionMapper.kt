package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same mapping as AlneRenVideoPlayerLiveReader, but exposed through onPlayFromMediaId.map instead.
 */
class AlneRenVideoPlayerLiveCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.AlneRenVideoPlayerLive> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.AlneRenVideoPlayerLive =
      WatchAlneRenLiveQuery.AlneRenVideoPlayerLive.invoke(reader)
}
