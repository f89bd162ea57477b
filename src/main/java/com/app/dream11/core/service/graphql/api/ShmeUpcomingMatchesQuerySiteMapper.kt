package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Forwards to Site.invoke and adds no logic.
 */
public class ShmeUpcomingMatchesQuerySiteMapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Site> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Site =
      ShmeUpcomingMatchesQuery.Site.invoke(responseReader)
}
