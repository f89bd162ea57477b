/*
 * Serializes a list of WinnerBreakup entries into an Apollo list writer, in list order, through
 * each entry's marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object WinnerBreakupListWriter : Function2<List<ContestItem.WinnerBreakup>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<ContestItem.WinnerBreakup>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and so does an empty list.
        value?.forEach { breakup ->
            listItemWriter.writeObject(breakup.marshaller())
        }
    }
}
