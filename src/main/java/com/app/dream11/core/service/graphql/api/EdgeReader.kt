/*
 * Wraps Edge.invoke as a function object, and EdgesReader passes it to Instrument for each list
 * item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object EdgeReader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Edge {

  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Edge =
      ShmeUpcomingMatchesQuery.Edge.invoke(reader)
}
