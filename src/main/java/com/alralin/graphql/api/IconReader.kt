/*
 * Builds one Icon object by handing the reader unchanged to Icon.invoke, adding nothing else.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object IconReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Icon> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Icon {
        return FetchSavedCardsV2Query.Icon.invoke(reader)
    }
}
