package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyMatchesCarouselQueryDataMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Data?> {
  /**
   * All parsing is left to Data.invoke; this mapper adds no logic.
   */
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Data? = MyMatchesCarouselQuery.Data.invoke(responseReader)
}
