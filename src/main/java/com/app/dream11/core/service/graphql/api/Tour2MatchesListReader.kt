/*
 * Reads one entry of a Match1 list by giving Tour2MatchReader to the item reader's Instrument
 * call.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object Tour2MatchesListReader : Lambda<ShmeUpcomingMatchesQuery.Match1?>(1),
    Function1<onPrepareFromMediaId.invoke,
    ShmeUpcomingMatchesQuery.Match1?> {

    // reads the list item as a nested object
    override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Match1? {
        // The result of Instrument is returned unchanged and may be null.
        return reader.Instrument(Tour2MatchReader)
    }
}
