package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagObjectReader : Function1<ResponseReader.ListItemReader, MyMatchesCarouselQuery.Flag> {
  /**
   * Reads one list element as an object, parsing it through MyMatchesCarouselQuerySquadFlagReader.
   */
  override fun invoke(readerFactory: ResponseReader.ListItemReader): MyMatchesCarouselQuery.Flag =
      readerFactory.readObject(MyMatchesCarouselQuerySquadFlagReader)
}
