/*
 * Reads an Artwork field by passing TypeArtworkObjectReader, which calls Artwork.invoke, to
 * reader.Instrument.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object GetSavedCardDetailQueryTypeArtworkFieldReader : (onPrepareFromMediaId.invoke) -> GetSavedCardDetailQuery.Artwork {
    override fun invoke(reader: onPrepareFromMediaId.invoke): GetSavedCardDetailQuery.Artwork =
        reader.Instrument(TypeArtworkObjectReader)
}
