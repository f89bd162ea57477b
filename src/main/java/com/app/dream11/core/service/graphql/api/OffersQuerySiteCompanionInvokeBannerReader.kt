package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single [OffersQuery.Banner] item of the site's banners list.
 */
internal object OffersQuerySiteCompanionInvokeBannerReader :
    (ResponseReader.ListItemReader) -> OffersQuery.Banner {
  /**
   * Each list element is read as a nested object through the banner item reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Banner =
      reader.readObject(OffersQuerySiteCompanionInvokeBannerItemReader)
}
