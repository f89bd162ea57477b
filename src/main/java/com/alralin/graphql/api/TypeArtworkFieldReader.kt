package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * The cast assumes Instrument returns what TypeArtworkReader built; anything else throws
 * ClassCastException.
 */
internal object TypeArtworkFieldReader : Function1<onPrepareFromMediaId.invoke, FetchSavedCardsV2Query.Artwork> {
    override fun invoke(reader: onPrepareFromMediaId.invoke): FetchSavedCardsV2Query.Artwork {
        // Reads the list item as a nested artwork object.
        return reader.Instrument(TypeArtworkReader) as FetchSavedCardsV2Query.Artwork
    }
}
