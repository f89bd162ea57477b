package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Keeps no state; every map call goes straight to LiveBroadcast.invoke.
 */
class ShmeUpcomingMatchesQueryLiveBroadcastMapper() : onPlayFromMediaId<LiveBroadcast?> {
    override fun map(responseReader: onPrepareFromMediaId): LiveBroadcast? = LiveBroadcast.invoke(responseReader)
}
