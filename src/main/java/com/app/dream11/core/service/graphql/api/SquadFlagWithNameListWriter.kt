/*
 * Writes a nullable list of named flags as list items. Each non-null element is serialized by its
 * marshaller, and a null list leaves the writer untouched.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadFlagWithNameListWriter : Function2<List<MyMatchesCarouselQuery.FlagWithName>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemEntity -> listItemWriter.writeObject(listItemEntity.marshaller()) }
  }
}
