package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Squad's companion parser in function form.
 */
internal object MyMatchesCarouselQueryEdgeSquadReader : Function1<ResponseReader, MyMatchesCarouselQuery.Squad> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Squad =
      MyMatchesCarouselQuery.Squad.invoke(reader)
}
