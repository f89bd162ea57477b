/*
 * Maps a response reader to a Site by passing it to the Site constructor, keeping no state.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery.Site
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SiteMapper : onPlayFromMediaId<Site> {
  override fun map(responseReader: onPrepareFromMediaId): Site = Site(responseReader)
}
