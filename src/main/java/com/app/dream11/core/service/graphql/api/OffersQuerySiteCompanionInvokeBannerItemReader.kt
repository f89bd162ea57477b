/*
 * Wraps the Banner companion reader as a function object, so the list-item banner reader can pass
 * it to readObject for each banner.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * @return not-null [OffersQuery.Banner] instance
 */
internal object OffersQuerySiteCompanionInvokeBannerItemReader :
    (ResponseReader) -> OffersQuery.Banner {
  override fun invoke(reader: ResponseReader): OffersQuery.Banner = OffersQuery.Banner.invoke(reader)
}
