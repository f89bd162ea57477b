/*
 * Builds one TourTag from a response reader by delegating to TourTag.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object TourInfoTourTagReader : Lambda<ShmeUpcomingMatchesQuery.TourTag>(1),
    Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.TourTag> {

    /**
     * The declared return type is non-null, so callers get a TourTag rather than an optional one.
     */
    override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.TourTag {
        return ShmeUpcomingMatchesQuery.TourTag.invoke(reader)
    }
}
