/*
 * Builds one TourInfo from a response reader by delegating to TourInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepareFromMediaId

internal object Tour2TourInfoReader : Lambda<ShmeUpcomingMatchesQuery.TourInfo>(1),
    Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.TourInfo> {

    /**
     * The declared return type is non-null, so callers get a TourInfo rather than an optional one.
     */
    override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.TourInfo {
        return ShmeUpcomingMatchesQuery.TourInfo.invoke(reader)
    }
}
