/*
 * Writes each Artwork in a list as an object through that item's own marshaller. A null or empty
 * list writes no items.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

object ArtworkListWriter : Function2<List<CardBinEligibilityQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<CardBinEligibilityQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
