/*
 * Maps a response reader to a Tour3 object through Tour3.invoke, returned typed as Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Tour3Mapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.Tour3.invoke(responseReader)
    }
}
