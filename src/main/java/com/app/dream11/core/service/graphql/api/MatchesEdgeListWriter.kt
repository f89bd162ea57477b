/*
 * Writes a nullable list of carousel edges as response list items, passing each edge's marshaller
 * to writeObject. A null list writes nothing, and a null edge passes a null marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MatchesEdgeListWriter : Function2<List<MyMatchesCarouselQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemEntity -> listItemWriter.writeObject(listItemEntity?.marshaller()) }
  }
}
