/*
 * Builds a Match from an onPrepareFromMediaId reader by passing it unchanged to Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.Match> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.Match =
      WatchAlneRenLiveQuery.Match.invoke(reader)
}
