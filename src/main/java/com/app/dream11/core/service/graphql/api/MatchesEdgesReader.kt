/*
 * Parses one element of a matches edge list by reading a nested object from the list item reader
 * and building it with MatchesEdgeReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchesEdgesReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Edge =
      reader.readObject(MatchesEdgeReader) as MyMatchesCarouselQuery.Edge
}
