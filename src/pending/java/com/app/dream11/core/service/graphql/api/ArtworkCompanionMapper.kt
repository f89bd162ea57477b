package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the Artwork companion parser through the ResponseFieldMapper interface, adding no logic.
 */
class ArtworkCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Artwork> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Artwork =
      MyMatchesCarouselQuery.Artwork.invoke(responseReader)
}
