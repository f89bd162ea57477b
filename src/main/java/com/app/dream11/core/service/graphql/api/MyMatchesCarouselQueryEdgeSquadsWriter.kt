package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyMatchesCarouselQueryEdgeSquadsWriter : Function2<List<MyMatchesCarouselQuery.Squad>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    list: List<MyMatchesCarouselQuery.Squad>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing, so null and empty produce the same output.
    if (list != null) {
      // Squads are written in list order, each through its own marshaller.
      for (squad: MyMatchesCarouselQuery.Squad in list) {
        listItemWriter.writeObject(squad.marshaller())
      }
    }
  }
}
