/*
 * Maps a response reader to TourPillsQuery.Data by handing the reader straight to the Data
 * constructor.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourPillsResponseMapper : onPlayFromMediaId<TourPillsQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId): TourPillsQuery.Data =
      TourPillsQuery.Data(responseReader)
}
