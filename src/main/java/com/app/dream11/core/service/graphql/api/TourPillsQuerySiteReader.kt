package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Function object form of Site.invoke, for use where a Function1 is expected.
 */
internal object TourPillsQuerySiteReader : Function1<onPrepareFromMediaId, TourPillsQuery.Site> {
  override fun invoke(reader: onPrepareFromMediaId): TourPillsQuery.Site =
      TourPillsQuery.Site.invoke(reader)
}
