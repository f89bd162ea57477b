/*
 * Builds OffersQuery.AsBannerSideNav through onPlayFromMediaId, and map leaves all reading to
 * OffersQuery.AsBannerSideNav.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class AsBannerSideNavMapper : onPlayFromMediaId<OffersQuery.AsBannerSideNav> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.AsBannerSideNav =
      OffersQuery.AsBannerSideNav.invoke(responseReader)
}
