/*
 * Builds one Health object by handing the reader unchanged to Health.invoke, adding nothing else.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object HealthReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.Health> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.Health {
        return FetchSavedCardsV2Query.Health.invoke(reader)
    }
}
