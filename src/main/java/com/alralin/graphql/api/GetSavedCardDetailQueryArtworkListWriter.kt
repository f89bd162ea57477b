package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each artwork of the list through its own marshaller; a null list writes nothing.
internal object GetSavedCardDetailQueryArtworkListWriter : Function2<List<GetSavedCardDetailQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<GetSavedCardDetailQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Items go out in list order, and an empty list writes no items, the same as null.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
