/*
 * Function object that hands each Flag2 of a list, in order, to the item writer as its
 * marshaller() result.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda
import o.onPrepare

internal object Squad2FlagsWriter : Lambda<Unit>(2),
    Function2<List<ShmeUpcomingMatchesQuery.Flag2>?, onPrepare._2, Unit> {

    // writes each item's marshaller into the list
    override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag2>?, listItemWriter: onPrepare._2) {
        // No writer call is made for a null or empty list.
        if (list != null) for (item in list) {
            listItemWriter.`$values`(item.marshaller())
        }
    }
}
