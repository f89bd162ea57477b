/*
 * Builds one Expiry object by handing the reader unchanged to Expiry.invoke, adding nothing else.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object ExpiryReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Expiry> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Expiry {
        return FetchSavedCardsV2Query.Expiry.invoke(reader)
    }
}
