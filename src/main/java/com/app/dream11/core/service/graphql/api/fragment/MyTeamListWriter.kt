/*
 * Serializes a list of MyTeam values into an Apollo list writer, writing each team's marshaller in
 * list order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyTeamListWriter : Function2<List<ContestItem.MyTeam>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<ContestItem.MyTeam>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, the same as an empty list.
        value?.forEach { team ->
            listItemWriter.writeObject(team.marshaller())
        }
    }
}
