/*
 * Adapts the AsBannerSideNav companion reader into a plain function object, so it can be passed
 * wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryMetaDataCompanionInvokeAsBannerSideNav :
    (ResponseReader) -> OffersQuery.AsBannerSideNav {
  override fun invoke(reader: ResponseReader): OffersQuery.AsBannerSideNav =
      OffersQuery.AsBannerSideNav.invoke(reader)
}
