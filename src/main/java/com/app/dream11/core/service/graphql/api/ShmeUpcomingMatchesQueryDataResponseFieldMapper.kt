package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ShmeUpcomingMatchesQueryDataResponseFieldMapper : onPlayFromMediaId<Any?> {

    /**
     * Builds ShmeUpcomingMatchesQuery.Data; exceptions reach the caller unchanged.
     */
    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.Data.invoke(responseReader)
    }
}
