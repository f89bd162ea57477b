/*
 * Builds a WatchNowPayLater through the onPlayFromMediaId map contract by passing the reader
 * unchanged to WatchNowPayLater.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class WatchNowPayLaterCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.WatchNowPayLater> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.WatchNowPayLater =
      WatchAlneRenLiveQuery.WatchNowPayLater.invoke(reader)
}
