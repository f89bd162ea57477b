package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element through MyMatchesCarouselQueryEdgeSquadReader; a null element fails the non-null cast.
 */
internal object MyMatchesCarouselQueryEdgeSquadsReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Squad> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Squad =
      reader.readObject(MyMatchesCarouselQueryEdgeSquadReader) as MyMatchesCarouselQuery.Squad
}
