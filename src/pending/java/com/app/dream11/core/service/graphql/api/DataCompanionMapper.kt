package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the Data companion parser through the ResponseFieldMapper interface, adding no logic.
 */
class DataCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Data> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data =
      MyMatchesCarouselQuery.Data.invoke(responseReader)
}
