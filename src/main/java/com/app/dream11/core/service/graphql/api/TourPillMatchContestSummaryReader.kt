/*
 * Turns a response reader into a ContestSummary by handing it entirely to the type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchContestSummaryReader : (onPrepareFromMediaId) -> TourPillsQuery.ContestSummary {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.ContestSummary.invoke(reader)
}
