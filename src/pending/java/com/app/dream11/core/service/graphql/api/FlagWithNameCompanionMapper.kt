package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the FlagWithName companion parser as a ResponseFieldMapper without extra processing.
 */
class FlagWithNameCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.FlagWithName> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.FlagWithName =
      MyMatchesCarouselQuery.FlagWithName.invoke(responseReader)
}
