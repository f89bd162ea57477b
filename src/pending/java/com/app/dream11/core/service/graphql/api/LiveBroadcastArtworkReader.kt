package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Artwork's companion parser in function form; LiveBroadcastArtworksReader uses it per list
 * element.
 */
internal object LiveBroadcastArtworkReader : Function1<ResponseReader, MyMatchesCarouselQuery.Artwork> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Artwork =
      MyMatchesCarouselQuery.Artwork.invoke(reader)
}
