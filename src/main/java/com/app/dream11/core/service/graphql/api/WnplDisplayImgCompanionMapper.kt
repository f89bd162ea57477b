/*
 * Builds a WnplDisplayImg through the onPlayFromMediaId map contract by passing the reader
 * unchanged to WnplDisplayImg.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class WnplDisplayImgCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.WnplDisplayImg> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.WnplDisplayImg =
      WatchAlneRenLiveQuery.WnplDisplayImg.invoke(reader)
}
