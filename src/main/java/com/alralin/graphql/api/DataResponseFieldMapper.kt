/*
 * Maps a response reader to the query's top-level Data by delegating straight to Data.invoke.
 */
package com.alralin.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class DataResponseFieldMapper : onPlayFromMediaId<FetchSavedCardsV2Query.Data> {
    override fun map(responseReader: onPrepareFromMediaId): FetchSavedCardsV2Query.Data {
        return FetchSavedCardsV2Query.Data.invoke(responseReader)
    }
}
