/*
 * Reads one entry of a Tour2 list by giving SuggestedTourReader to the item reader's Instrument
 * call.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object SuggestedToursListReader : Lambda<ShmeUpcomingMatchesQuery.Tour2?>(1),
    Function1<onPrepareFromMediaId.invoke,
    ShmeUpcomingMatchesQuery.Tour2?> {

    // reads the list item as a nested object
    override fun invoke(reader: onPrepareFromMediaId.invoke): ShmeUpcomingMatchesQuery.Tour2? {
        // The result of Instrument is returned unchanged and may be null.
        return reader.Instrument(SuggestedTourReader)
    }
}
