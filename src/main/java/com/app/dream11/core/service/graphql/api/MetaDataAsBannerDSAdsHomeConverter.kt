/*
 * Wraps OffersQuery.AsBannerDSAdsHome.invoke as a function value and passes the reader through
 * without reading anything itself.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object MetaDataAsBannerDSAdsHomeConverter : (onPrepareFromMediaId) -> OffersQuery.AsBannerDSAdsHome {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.AsBannerDSAdsHome =
      OffersQuery.AsBannerDSAdsHome.invoke(reader)
}
