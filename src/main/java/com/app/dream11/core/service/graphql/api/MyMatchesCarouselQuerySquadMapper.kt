package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQuerySquadMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Squad?> {
  /**
   * All parsing is left to Squad.invoke; this mapper adds no logic.
   */
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Squad? = MyMatchesCarouselQuery.Squad.invoke(responseReader)
}
