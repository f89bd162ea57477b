/*
 * Reads an optional LiveBroadcast2 by passing the reader directly to LiveBroadcast2.invoke and
 * returning its possibly null result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.LiveBroadcast2
import o.onPrepareFromMediaId

private object Match1LiveBroadcastReader : Function1<onPrepareFromMediaId, LiveBroadcast2?> {
    override fun invoke(reader: onPrepareFromMediaId): LiveBroadcast2? = LiveBroadcast2.invoke(reader)
}
