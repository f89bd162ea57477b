/*
 * Exposes OffersQuery.ArtworkSmall.invoke as a function value, which ArtworkSmallFieldReader
 * passes to reader.Instrument for nested reads.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object ArtworkSmallConverter : (onPrepareFromMediaId) -> OffersQuery.ArtworkSmall {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.ArtworkSmall =
      OffersQuery.ArtworkSmall.invoke(reader)
}
