package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * MatchHighlight's companion parser in function form, so it can be passed as a value.
 */
internal object MyMatchesCarouselQueryEdgeMatchHighlightReader : Function1<ResponseReader, MyMatchesCarouselQuery.MatchHighlight> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.MatchHighlight =
      MyMatchesCarouselQuery.MatchHighlight.invoke(reader)
}
