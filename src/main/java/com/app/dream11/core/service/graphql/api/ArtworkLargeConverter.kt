/*
 * Wraps OffersQuery.ArtworkLarge.invoke as a function value, which ArtworkLargeFieldReader hands
 * to reader.Instrument for nested objects.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object ArtworkLargeConverter : (onPrepareFromMediaId) -> OffersQuery.ArtworkLarge {
  override fun invoke(reader: onPrepareFromMediaId): OffersQuery.ArtworkLarge =
      OffersQuery.ArtworkLarge.invoke(reader)
}
