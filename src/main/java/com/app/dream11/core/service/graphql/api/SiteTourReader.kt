/*
 * Exposes Tour.invoke(reader) as a function object, so a reader can parse a nested tour object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteTourReader : Function1<ResponseReader, PromotionalMatchesQuery.Tour> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.Tour =
      PromotionalMatchesQuery.Tour.invoke(reader)
}
