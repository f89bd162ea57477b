package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the Flag companion parser through the ResponseFieldMapper interface, adding no logic.
 */
class FlagCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Flag> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Flag =
      MyMatchesCarouselQuery.Flag.invoke(responseReader)
}
