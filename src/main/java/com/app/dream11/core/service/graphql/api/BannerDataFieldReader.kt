package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Parsing rules come from BannerDataConverter, so changes belong in OffersQuery.Data1.
 */
object BannerDataFieldReader : (onPrepareFromMediaId.invoke) -> OffersQuery.Data1 {
  // Reads the list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): OffersQuery.Data1 =
      reader.Instrument(BannerDataConverter)
}
