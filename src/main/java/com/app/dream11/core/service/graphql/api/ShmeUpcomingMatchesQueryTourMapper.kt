package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ShmeUpcomingMatchesQueryTourMapper : onPlayFromMediaId<Any?> {

    /**
     * Builds a Tour from the reader; the result is returned untyped as Any?.
     */
    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.Tour.invoke(responseReader)
    }
}
