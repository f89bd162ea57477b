package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list entry as a nested object.
internal object SiteTourMatchesReader :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.TourMatch?> {
  /**
   * Each list entry is parsed by SiteTourMatchReader inside readObject.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): PromotionalMatchesQuery.TourMatch? =
      reader.readObject(SiteTourMatchReader)
}
