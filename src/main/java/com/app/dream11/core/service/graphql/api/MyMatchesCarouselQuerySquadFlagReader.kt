package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyMatchesCarouselQuerySquadFlagReader : Function1<ResponseReader, MyMatchesCarouselQuery.Flag> {
  /**
   * Function object form of Flag.invoke, passed to readObject by SquadFlagObjectReader.
   */
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Flag = MyMatchesCarouselQuery.Flag.invoke(reader)
}
