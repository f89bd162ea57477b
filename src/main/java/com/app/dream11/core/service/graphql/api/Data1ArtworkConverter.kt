/*
 * Function value building OffersQuery.Artwork from a reader, which Data1ArtworkFieldReader passes
 * to Instrument.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object Data1ArtworkConverter : (onPrepareFromMediaId) -> OffersQuery.Artwork {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.Artwork = OffersQuery.Artwork.invoke(reader)
}
