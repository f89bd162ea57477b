/*
 * Writes a nullable list of FilterOption objects as object entries, in order, through each
 * element's marshaller. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as GraphqlResponseWriter

internal object FilterOptionsListWriter : Function2<List<ShmeUpcomingMatchesQuery.FilterOption>?, GraphqlResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<ShmeUpcomingMatchesQuery.FilterOption>?, listItemWriter: GraphqlResponseWriter.ListItemWriter) {
    item?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
