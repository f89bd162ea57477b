package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQuerySiteMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Site?> {
  /**
   * All parsing is left to Site.invoke; this mapper adds no logic.
   */
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Site? = MyMatchesCarouselQuery.Site.invoke(responseReader)
}
