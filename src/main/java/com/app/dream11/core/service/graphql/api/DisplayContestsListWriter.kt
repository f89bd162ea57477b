/*
 * Writes a nullable list of DisplayContest objects as list entries, in list order, using each
 * element's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as GraphqlResponseWriter

internal object DisplayContestsListWriter : Function2<List<ShmeUpcomingMatchesQuery.DisplayContest>?, GraphqlResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<ShmeUpcomingMatchesQuery.DisplayContest>?, listItemWriter: GraphqlResponseWriter.ListItemWriter) {
    // A null list writes nothing, and an empty list writes no entries.
    item?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
