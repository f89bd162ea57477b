/*
 * Builds one saved card from the reader via SavedCardsV2.invoke; SavedCardsV2FieldReader applies
 * it to each list element.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardsV2Reader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.SavedCardsV2> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.SavedCardsV2 {
        return FetchSavedCardsV2Query.SavedCardsV2.invoke(reader)
    }
}
