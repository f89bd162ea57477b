/*
 * Maps a response reader to a Tour1 object through Tour1.invoke, returned typed as Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Tour1Mapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.Tour1.invoke(responseReader)
    }
}
