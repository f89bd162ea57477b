/*
 * Writes each Squad1 in a nullable list as an object entry through its marshaller, keeping list
 * order. A null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as GraphqlResponseWriter

internal object EdgeSquadsListWriter : Function2<List<ShmeUpcomingMatchesQuery.Squad1>?, GraphqlResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<ShmeUpcomingMatchesQuery.Squad1>?, listItemWriter: GraphqlResponseWriter.ListItemWriter) {
    item?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
