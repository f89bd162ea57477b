package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds a LiveBroadcast from the reader by delegating to LiveBroadcast.invoke.
 */
internal object ShmeUpcomingMatchesQueryEdgeLiveBroadcastReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.LiveBroadcast> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.LiveBroadcast = ShmeUpcomingMatchesQuery.LiveBroadcast.invoke(responseReader)
}
