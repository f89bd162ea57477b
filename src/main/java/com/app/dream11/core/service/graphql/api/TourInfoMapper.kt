/*
 * Maps a response reader to a TourInfo object through TourInfo.invoke, returned typed as Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TourInfoMapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.TourInfo.invoke(responseReader)
    }
}
