package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the LiveBroadcast companion parser as a ResponseFieldMapper without extra processing.
 */
class LiveBroadcastCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.LiveBroadcast> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.LiveBroadcast =
      MyMatchesCarouselQuery.LiveBroadcast.invoke(responseReader)
}
