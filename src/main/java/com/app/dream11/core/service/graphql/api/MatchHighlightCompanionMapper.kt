/*
 * Lets Apollo parse a MyMatchesCarouselQuery.MatchHighlight through the ResponseFieldMapper
 * interface: map hands the reader straight to MatchHighlight's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchHighlightCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.MatchHighlight> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.MatchHighlight =
      MyMatchesCarouselQuery.MatchHighlight.invoke(responseReader)
}
