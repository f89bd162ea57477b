/*
 * Puts ShmeUpcomingMatchesQuery.Edge1 reading behind the onPlayFromMediaId interface: map passes
 * the reader unchanged to Edge1's invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Edge1Mapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Edge1> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Edge1 = ShmeUpcomingMatchesQuery.Edge1.invoke(responseReader)
}
