/*
 * Maps a response reader to a SuggestedTours object through SuggestedTours.invoke, returned typed
 * as Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SuggestedToursMapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.SuggestedTours.invoke(responseReader)
    }
}
