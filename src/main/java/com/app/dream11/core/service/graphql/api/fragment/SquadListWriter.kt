package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each squad through the list item writer; a null list writes nothing.
internal object SquadListWriter : Function2<List<MatchData.Squad>?, ListItemWriter, Unit> {
  override fun invoke(list: List<MatchData.Squad>?, listItemWriter: ListItemWriter) {
    // Squads keep their list order, and each writes itself through its own marshaller; an empty
    // list writes none.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
