/*
 * Singleton function that builds an Edge from a ResponseReader through Edge's invoke;
 * MatchesEdgesReader uses it for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchesEdgeReader : Function1<ResponseReader, MyMatchesCarouselQuery.Edge> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Edge =
      MyMatchesCarouselQuery.Edge.invoke(reader)
}
