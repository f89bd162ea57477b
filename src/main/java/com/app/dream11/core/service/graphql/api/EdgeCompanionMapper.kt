/*
 * Exposes parsing of MyMatchesCarouselQuery.Edge as a ResponseFieldMapper, forwarding the response
 * reader unchanged to Edge's invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.Edge> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.Edge =
      MyMatchesCarouselQuery.Edge.invoke(responseReader)
}
