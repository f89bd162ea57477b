/*
 * Lets Apollo parse a MyMatchesCarouselQuery.ContestSummary through the ResponseFieldMapper
 * interface: map hands the reader straight to ContestSummary's invoke and returns its result.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestSummaryCompanionMapper : ResponseFieldMapper<MyMatchesCarouselQuery.ContestSummary> {
  override fun map(responseReader: ResponseReader): MyMatchesCarouselQuery.ContestSummary =
      MyMatchesCarouselQuery.ContestSummary.invoke(responseReader)
}
