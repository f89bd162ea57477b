/*
 * Maps a response reader to a Tour2 object through Tour2.invoke, returned typed as Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Tour2Mapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.Tour2.invoke(responseReader)
    }
}
