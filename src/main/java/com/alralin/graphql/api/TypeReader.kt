/*
 * Builds one Type object by handing the reader unchanged to Type.invoke, adding nothing else.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object TypeReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Type> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Type {
        return FetchSavedCardsV2Query.Type.invoke(reader)
    }
}
