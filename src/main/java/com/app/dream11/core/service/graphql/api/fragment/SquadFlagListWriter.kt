package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each flag of a squad through the list item writer; a null list writes nothing.
internal object SquadFlagListWriter : Function2<List<MatchData.FlagWithName>?, ListItemWriter, Unit> {
  override fun invoke(list: List<MatchData.FlagWithName>?, listItemWriter: ListItemWriter) {
    // Items are written in list order, one object each through its own marshaller; an empty list
    // writes none.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
