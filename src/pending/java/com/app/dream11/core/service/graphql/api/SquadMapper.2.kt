package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class SquadMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Squad?> {
  /**
   * All parsing is left to Squad.invoke; this mapper adds no logic.
   */
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Squad? = MyMatchesCarouselQuery.Squad.invoke(responseReader)
}
