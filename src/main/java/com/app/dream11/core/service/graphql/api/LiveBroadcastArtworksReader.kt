/*
 * Reads one element of an artwork list: it asks the list item reader for a nested object and
 * parses that object with LiveBroadcastArtworkReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworksReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Artwork> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Artwork =
      reader.readObject(LiveBroadcastArtworkReader) as MyMatchesCarouselQuery.Artwork
}
