package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Parsing rules come from ArtworkSmallConverter, so changes belong in OffersQuery.ArtworkSmall.
 */
object ArtworkSmallFieldReader : (onPrepareFromMediaId.invoke) -> OffersQuery.ArtworkSmall {
  // Reads the list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): OffersQuery.ArtworkSmall =
      reader.Instrument(ArtworkSmallConverter)
}
