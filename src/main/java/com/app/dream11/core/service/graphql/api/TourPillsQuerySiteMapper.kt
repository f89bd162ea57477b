package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Same conversion as SiteReader, exposed through the onPlayFromMediaId interface instead.
 */
class TourPillsQuerySiteMapper : onPlayFromMediaId<TourPillsQuery.Site> {
  override fun map(reader: onPrepareFromMediaId): TourPillsQuery.Site =
      TourPillsQuery.Site.invoke(reader)
}
