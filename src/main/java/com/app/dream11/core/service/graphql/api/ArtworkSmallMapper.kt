/*
 * Supplies ArtworkSmall through onPlayFromMediaId; map forwards the reader to
 * OffersQuery.ArtworkSmall.invoke, which performs the actual parsing.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ArtworkSmallMapper : onPlayFromMediaId<OffersQuery.ArtworkSmall> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.ArtworkSmall =
      OffersQuery.ArtworkSmall.invoke(responseReader)
}
