/*
 * Builds one Artwork object via Artwork.invoke; TypeArtworkFieldReader applies it to each nested
 * list element.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object TypeArtworkReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Artwork> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Artwork {
        return FetchSavedCardsV2Query.Artwork.invoke(reader)
    }
}
