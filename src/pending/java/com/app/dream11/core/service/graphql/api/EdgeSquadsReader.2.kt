package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element through EdgeSquadReader; a null element fails the non-null cast.
 */
internal object EdgeSquadsReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Squad> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Squad =
      reader.readObject(EdgeSquadReader) as MyMatchesCarouselQuery.Squad
}
