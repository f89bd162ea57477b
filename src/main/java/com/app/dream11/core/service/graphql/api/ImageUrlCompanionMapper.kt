/*
 * Builds an ImageUrl from an onPrepareFromMediaId reader by passing it unchanged to
 * ImageUrl.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ImageUrlCompanionMapper : onPlayFromMediaId<WatchAlneRenLiveQuery.ImageUrl> {
  override fun map(reader: onPrepareFromMediaId): WatchAlneRenLiveQuery.ImageUrl =
      WatchAlneRenLiveQuery.ImageUrl.invoke(reader)
}
