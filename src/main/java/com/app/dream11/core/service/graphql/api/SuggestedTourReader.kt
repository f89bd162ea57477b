/*
 * Builds one Tour2 from a response reader by delegating to Tour2.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object SuggestedTourReader : Lambda<ShmeUpcomingMatchesQuery.Tour2>(1),
    Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.Tour2> {

    /**
     * SuggestedToursListReader passes this object to Instrument for each list entry.
     */
    override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Tour2 {
        return ShmeUpcomingMatchesQuery.Tour2.invoke(reader)
    }
}
