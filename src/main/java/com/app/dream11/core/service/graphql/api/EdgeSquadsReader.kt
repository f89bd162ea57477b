package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested Squad object.
internal object EdgeSquadsReader : Function1<ResponseReader.ListItemReader, HomeUpcomingMatchesQuery.Squad> {
  /**
   * The nested object's fields are parsed by EdgeSquadReader; this object only unwraps the item.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeUpcomingMatchesQuery.Squad =
      reader.readObject(EdgeSquadReader)
}
