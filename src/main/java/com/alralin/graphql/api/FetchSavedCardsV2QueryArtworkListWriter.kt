package com.alralin.graphql.api

import o.onPrepare

internal object FetchSavedCardsV2QueryArtworkListWriter : Function2<List<FetchSavedCardsV2Query.Artwork>?, onPrepare._2, Unit> {
    override fun invoke(list: List<FetchSavedCardsV2Query.Artwork>?, listItemWriter: onPrepare._2) {
        // A null list writes no items, and each artwork is written through its own marshaller.
        list?.let {
            it.forEach {
                listItemWriter.`$values`(it.marshaller())
            }
        }
    }
}
