package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Parsing rules come from ArtworkLargeConverter, so changes belong in OffersQuery.ArtworkLarge.
 */
object ArtworkLargeFieldReader : (onPrepareFromMediaId.invoke) -> OffersQuery.ArtworkLarge {
  // Reads the list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): OffersQuery.ArtworkLarge =
      reader.Instrument(ArtworkLargeConverter)
}
