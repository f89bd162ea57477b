/*
 * Implements onPlayFromMediaId's map so a reader becomes a TourList, delegating all field reading
 * to TourPillsQuery.TourList.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourListMapper : onPlayFromMediaId<TourPillsQuery.TourList> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.TourList =
      TourPillsQuery.TourList.invoke(reader)
}
