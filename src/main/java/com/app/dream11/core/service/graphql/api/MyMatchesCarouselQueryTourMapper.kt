package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQueryTourMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Tour?> {
  /**
   * All parsing is left to Tour.invoke; this mapper adds no logic.
   */
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Tour? = MyMatchesCarouselQuery.Tour.invoke(responseReader)
}
