package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * The cast assumes Instrument returns what SavedCardsV2Reader built; anything else throws
 * ClassCastException.
 */
internal object SavedCardsV2FieldReader : Function1<onPrepareFromMediaId.invoke, FetchSavedCardsV2Query.SavedCardsV2> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): FetchSavedCardsV2Query.SavedCardsV2 {
        // Reads the list item as a nested saved card object.
        return reader.Instrument(SavedCardsV2Reader) as FetchSavedCardsV2Query.SavedCardsV2
    }
}
