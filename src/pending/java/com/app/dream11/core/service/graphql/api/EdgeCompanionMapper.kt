package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the Edge companion parser through the ResponseFieldMapper interface, adding no logic.
 */
class EdgeCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Edge> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Edge =
      MyMatchesCarouselQuery.Edge.invoke(responseReader)
}
