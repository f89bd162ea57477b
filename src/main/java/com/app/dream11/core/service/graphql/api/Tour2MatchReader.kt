/*
 * Builds one Match1 from a response reader by delegating to Match1.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object Tour2MatchReader : Lambda<ShmeUpcomingMatchesQuery.Match1>
    (1), Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Match1> {

    /**
     * Tour2MatchesListReader passes this object to Instrument for each list entry.
     */
    override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Match1 {
        return ShmeUpcomingMatchesQuery.Match1.invoke(reader)
    }
}
