/*
 * Writes a list of saved cards by giving the item writer each card's marshaller, in list order.
 */
package com.alralin.graphql.api

import o.onPrepare

internal object SavedCardsV2ListWriter : Function2<List<FetchSavedCardsV2Query.SavedCardsV2>?, onPrepare._2, Unit> {
    override fun invoke(list: List<FetchSavedCardsV2Query.SavedCardsV2>?, listItemWriter: onPrepare._2) {
        // A null list writes nothing.
        list?.let {
            it.forEach {
                listItemWriter.`$values`(it.marshaller())
            }
        }
    }
}
