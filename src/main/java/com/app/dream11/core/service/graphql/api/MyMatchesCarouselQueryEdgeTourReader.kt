package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Tour's companion parser in function form, so it can be passed as a value.
 */
internal object MyMatchesCarouselQueryEdgeTourReader : Function1<ResponseReader, MyMatchesCarouselQuery.Tour> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Tour =
      MyMatchesCarouselQuery.Tour.invoke(reader)
}
