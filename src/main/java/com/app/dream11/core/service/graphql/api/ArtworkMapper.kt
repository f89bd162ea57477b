/*
 * Maps a response reader to OffersQuery.Artwork, delegating all parsing to
 * OffersQuery.Artwork.invoke with the reader unchanged.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ArtworkMapper : onPlayFromMediaId<OffersQuery.Artwork> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.Artwork =
      OffersQuery.Artwork.invoke(responseReader)
}
