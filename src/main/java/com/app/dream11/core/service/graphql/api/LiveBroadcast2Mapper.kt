/*
 * Maps a response reader to a LiveBroadcast2 by handing it straight to LiveBroadcast2.invoke,
 * whose nullable result is returned unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast2
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class LiveBroadcast2Mapper() : onPlayFromMediaId<LiveBroadcast2?> {
    override fun map(responseReader: onPrepareFromMediaId): LiveBroadcast2? = LiveBroadcast2.invoke(responseReader)
}
