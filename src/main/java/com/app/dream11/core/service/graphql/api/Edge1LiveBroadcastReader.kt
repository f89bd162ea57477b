/*
 * Reads a ShmeUpcomingMatchesQuery.LiveBroadcast1 from the given onPrepareFromMediaId by handing
 * it straight to that type's invoke; keeps no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object Edge1LiveBroadcastReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.LiveBroadcast1> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.LiveBroadcast1 =
      ShmeUpcomingMatchesQuery.LiveBroadcast1.invoke(responseReader)
}
