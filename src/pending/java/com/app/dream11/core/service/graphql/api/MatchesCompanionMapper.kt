package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the Matches companion parser through the ResponseFieldMapper interface, adding no logic.
 */
class MatchesCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Matches> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Matches =
      MyMatchesCarouselQuery.Matches.invoke(responseReader)
}
