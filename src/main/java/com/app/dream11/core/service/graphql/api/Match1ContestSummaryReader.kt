/*
 * Builds a ContestSummary2 by passing the reader directly to ContestSummary2.invoke, with no extra
 * checks or conversion here.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.ContestSummary2
import o.onPrepareFromMediaId

private object Match1ContestSummaryReader : Function1<onPrepareFromMediaId, ContestSummary2> {
    override fun invoke(reader: onPrepareFromMediaId): ContestSummary2 = ContestSummary2.invoke(reader)
}
