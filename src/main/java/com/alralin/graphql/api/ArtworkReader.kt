/*
 * Reads one list item as an Artwork object. The list reader passes a nested ResponseReader to the
 * inner function, which builds the Artwork.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object ArtworkReader : Function1<ResponseReader.ListItemReader, CardBinEligibilityQuery.Artwork> {
    override fun invoke(reader: ResponseReader.ListItemReader): CardBinEligibilityQuery.Artwork {
        // The anonymous Function1 only forwards to Artwork.invoke, so any change to the parsing
        // belongs there.
        return reader.readObject<CardBinEligibilityQuery.Artwork>(object : Function1<ResponseReader, CardBinEligibilityQuery.Artwork> {
            override fun invoke(responseReader: ResponseReader): CardBinEligibilityQuery.Artwork {
                return CardBinEligibilityQuery.Artwork.invoke(responseReader)
            }
        })
    }
}
