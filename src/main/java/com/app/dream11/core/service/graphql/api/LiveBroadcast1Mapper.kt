/*
 * Maps a response reader to a LiveBroadcast1 by handing it straight to LiveBroadcast1.invoke,
 * whose nullable result is returned unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast1
import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class LiveBroadcast1Mapper() : onPlayFromMediaId<LiveBroadcast1?> {
    override fun map(responseReader: onPrepareFromMediaId): LiveBroadcast1? = LiveBroadcast1.invoke(responseReader)
}
