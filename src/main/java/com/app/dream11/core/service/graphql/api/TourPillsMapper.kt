/*
 * Maps a response reader to TourPills for onPlayFromMediaId callers, leaving all field parsing to
 * the type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourPillsMapper : onPlayFromMediaId<TourPillsQuery.TourPills> {
  override fun map(responseReader: onPrepareFromMediaId) = TourPillsQuery.TourPills.invoke(responseReader)
}
