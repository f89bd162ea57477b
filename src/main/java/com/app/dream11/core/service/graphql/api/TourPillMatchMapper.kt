/*
 * Maps a response reader to a TourPillMatch for onPlayFromMediaId callers, leaving all field
 * parsing to the type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourPillMatchMapper : onPlayFromMediaId<TourPillsQuery.TourPillMatch> {
  override fun map(responseReader: onPrepareFromMediaId) = TourPillsQuery.TourPillMatch.invoke(responseReader)
}
