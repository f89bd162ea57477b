/*
 * Writes a nullable list of non-null flags, emitting each flag through its own marshaller. If the
 * list is null, nothing is written.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SquadFlagListWriter : Function2<List<MyMatchesCarouselQuery.Flag>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<MyMatchesCarouselQuery.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemEntity -> listItemWriter.writeObject(listItemEntity.marshaller()) }
  }
}
