/*
 * Singleton function that builds an Artwork from a ResponseReader through Artwork's invoke;
 * LiveBroadcastArtworksReader passes it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object LiveBroadcastArtworkReader : Function1<ResponseReader, MyMatchesCarouselQuery.Artwork> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Artwork =
      MyMatchesCarouselQuery.Artwork.invoke(reader)
}
