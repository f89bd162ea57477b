/*
 * Function object that passes each FlagWithName2 of a list to the item writer's `$values`, in list
 * order, as the item's marshaller() result.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepare

internal object Squad2FlagWithNameWriter : Lambda<Unit>(2),
    Function2<List<ShmeUpcomingMatchesQuery.FlagWithName2>?,
    onPrepare._2, Unit> {

    // writes each item's marshaller into the list
    override fun invoke(
        list: List<ShmeUpcomingMatchesQuery.FlagWithName2>?,
        listItemWriter: onPrepare._2
    ) {
        // A null list leads to no writer calls, and so does an empty list.
        if (list != null) for (item in list) {
            listItemWriter.`$values`(item.marshaller())
        }
    }
}
