/*
 * Wraps Tour3.invoke as a function object that builds a Tour3 from a reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object TourReader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Tour3 {

  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Tour3 =
      ShmeUpcomingMatchesQuery.Tour3.invoke(reader)
}
