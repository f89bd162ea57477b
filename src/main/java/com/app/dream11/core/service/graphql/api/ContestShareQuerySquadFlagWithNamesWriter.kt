/*
 * Writes a list of FlagWithName objects item by item, in list order, handing each item's own
 * marshaller to the list item writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ContestShareQuerySquadFlagWithNamesWriter :
        Function2<List<ContestShareQuery.FlagWithName>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(
        value: List<ContestShareQuery.FlagWithName>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ): Unit {
        // A null list skips the loop entirely, and an empty one loops zero times, so neither
        // writes any items to the writer.
        value?.forEach { value_ ->
            listItemWriter.writeObject(value_.marshaller())
        }
    }
}
