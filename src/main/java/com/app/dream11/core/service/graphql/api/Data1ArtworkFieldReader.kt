package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Parsing rules come from Data1ArtworkConverter, so changes belong in OffersQuery.Artwork.
 */
object Data1ArtworkFieldReader : (onPrepareFromMediaId.invoke) -> OffersQuery.Artwork {
  // Reads the list item as a nested object.
  override fun invoke(reader: onPrepareFromMediaId.invoke): OffersQuery.Artwork =
      reader.Instrument(Data1ArtworkConverter)
}
