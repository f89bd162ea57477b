package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.ContestSummary
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a ContestSummary; all field reading happens inside ContestSummary.invoke.
 */
public class PromotionalMatchesQueryContestSummaryMapper : ResponseFieldMapper<ContestSummary> {
  public override fun map(responseReader: ResponseReader): ContestSummary = ContestSummary.invoke(responseReader)
}
