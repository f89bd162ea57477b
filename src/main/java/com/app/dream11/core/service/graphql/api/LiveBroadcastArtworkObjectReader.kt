package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Artwork factory function used for reading nested objects
 */
internal object LiveBroadcastArtworkObjectReader : Function1<ResponseReader, Artwork> {
  /**
   * Reads one Artwork object; LiveBroadcastArtworkReader calls this per list element.
   */
  public override fun invoke(reader: ResponseReader): Artwork = Artwork.invoke(reader)
}
