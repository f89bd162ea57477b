package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Artwork factory function used for reading lists
 */
internal object PromotionalMatchesQueryLiveBroadcastArtworkReader : Function1<ResponseReader.ListItemReader, Artwork> {
  /**
   * Each list element is an object, so it goes through readObject with the single-object reader.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): Artwork =
      reader.readObject(LiveBroadcastArtworkObjectReader)
}
