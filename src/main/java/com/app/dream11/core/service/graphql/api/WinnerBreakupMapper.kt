/*
 * Maps a response reader to a WinnerBreakup object through WinnerBreakup.invoke, returned typed as
 * Any?.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class WinnerBreakupMapper : onPlayFromMediaId<Any?> {

    override fun map(responseReader: onPrepareFromMediaId): Any? {
        return ShmeUpcomingMatchesQuery.WinnerBreakup.invoke(responseReader)
    }
}
