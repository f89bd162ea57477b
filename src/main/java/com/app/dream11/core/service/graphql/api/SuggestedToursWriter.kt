package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepare

internal object SuggestedToursWriter : Lambda<Unit>(2),
    Function2<List<ShmeUpcomingMatchesQuery.Tour2?>?, onPrepare._2,
    Unit> {

    // writes each item's marshaller into the list, null for missing items
    override fun invoke(list: List<ShmeUpcomingMatchesQuery.Tour2?>?, listItemWriter: onPrepare._2) {
        // Null entries are written as null rather than skipped, so positions match the input list.
        if (list != null) for (item in list) {
            listItemWriter.`$values`(item?.marshaller())
        }
    }
}
