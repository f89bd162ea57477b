package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ContestSummary's companion parser in function form, so it can be passed as a value.
 */
internal object MyMatchesCarouselQueryEdgeContestSummaryReader : Function1<ResponseReader,
    MyMatchesCarouselQuery.ContestSummary> {
  override fun invoke(reader: ResponseReader): MyMatchesCarouselQuery.ContestSummary =
      MyMatchesCarouselQuery.ContestSummary.invoke(reader)
}
