/*
 * Builds an Artwork through Artwork.invoke; GetSavedCardDetailQueryTypeArtworkFieldReader passes
 * it to reader.Instrument.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object TypeArtworkObjectReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.Artwork {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.Artwork =
        GetSavedCardDetailQuery.Artwork.invoke(reader)
}
