package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Builds Artwork1, while TypeArtworkReader is the one that builds Artwork.
 */
internal object FetchSavedCardsV2QueryArtworkReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Artwork1> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Artwork1 {
        return FetchSavedCardsV2Query.Artwork1.invoke(reader)
    }
}
