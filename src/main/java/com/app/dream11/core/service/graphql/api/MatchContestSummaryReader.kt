/*
 * Exposes ContestSummary.invoke as a function object, so it can be passed wherever a
 * ResponseReader-to-ContestSummary factory is expected for a nested read.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.ContestSummary
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ContestSummary factory function used for reading nested objects
 */
internal object MatchContestSummaryReader : Function1<ResponseReader, ContestSummary> {
  public override fun invoke(reader: ResponseReader): ContestSummary = ContestSummary.invoke(reader)
}
