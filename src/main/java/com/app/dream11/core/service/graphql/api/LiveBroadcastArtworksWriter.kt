/*
 * Writes a list of artworks into a response, emitting each artwork's marshaller as one object
 * item, in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object LiveBroadcastArtworksWriter : Function2<List<MyMatchesCarouselQuery.Artwork>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<MyMatchesCarouselQuery.Artwork>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list is skipped, so no items are written for it.
    if (list != null) {
      for (artwork: MyMatchesCarouselQuery.Artwork in list) {
        listItemWriter.writeObject(artwork.marshaller())
      }
    }
  }
}
