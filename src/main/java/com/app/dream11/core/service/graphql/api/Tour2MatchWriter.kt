package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepare

internal object Tour2MatchWriter :
    Lambda<Unit>(2),
    Function2<List<ShmeUpcomingMatchesQuery.Match1?>?, onPrepare._2, Unit> {

    // writes each item's marshaller into the list, null for missing items
    override fun invoke(
        list: List<ShmeUpcomingMatchesQuery.Match1?>?,
        listItemWriter: onPrepare._2
    ) {
        // Null entries are written as null rather than skipped, so list positions stay aligned
        // with the input.
        if (list != null) for (item in list) {
            listItemWriter.`$values`(item?.marshaller())
        }
    }
}
