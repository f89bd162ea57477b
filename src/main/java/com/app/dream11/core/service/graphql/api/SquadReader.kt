/*
 * Wraps Squad2.invoke as a function object, and SquadsReader passes it to Instrument for each list
 * item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

object SquadReader : (onPrepareFromMediaId) -> ShmeUpcomingMatchesQuery.Squad2 {

  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad2 =
      ShmeUpcomingMatchesQuery.Squad2.invoke(reader)
}
