/*
 * Gives onPlayFromMediaId an AsBannerDSAdsHome result by passing the response reader straight to
 * OffersQuery.AsBannerDSAdsHome.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class AsBannerDSAdsHomeMapper : onPlayFromMediaId<OffersQuery.AsBannerDSAdsHome> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.AsBannerDSAdsHome =
      OffersQuery.AsBannerDSAdsHome.invoke(responseReader)
}
