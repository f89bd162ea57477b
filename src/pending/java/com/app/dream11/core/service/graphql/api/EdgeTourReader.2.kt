package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Tour's companion parser in function form, so it can be passed as a value.
 */
internal object EdgeTourReader : Function1<ResponseReader, MyMatchesCarouselQuery.Tour> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.Tour =
      MyMatchesCarouselQuery.Tour.invoke(reader)
}
