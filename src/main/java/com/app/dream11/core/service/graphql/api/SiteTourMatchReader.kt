/*
 * Exposes TourMatch.invoke(reader) as a function object, which SiteTourMatchesReader hands to
 * readObject to parse each tour match entry in a list.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourMatchReader : Function1<ResponseReader, PromotionalMatchesQuery.TourMatch> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.TourMatch =
      PromotionalMatchesQuery.TourMatch.invoke(reader)
}
