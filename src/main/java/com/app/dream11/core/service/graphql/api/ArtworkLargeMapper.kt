/*
 * Implements onPlayFromMediaId for ArtworkLarge by forwarding the reader to
 * OffersQuery.ArtworkLarge.invoke, where all field parsing happens.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ArtworkLargeMapper : onPlayFromMediaId<OffersQuery.ArtworkLarge> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.ArtworkLarge =
      OffersQuery.ArtworkLarge.invoke(responseReader)
}
