package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list item as a nested Edge object.
internal object HomeMatchEdgesReader : Function1<ResponseReader.ListItemReader, HomeUpcomingMatchesQuery.Edge> {
  /**
   * The nested object's fields are parsed by HomeMatchEdgeReader; this object only unwraps the
   * item.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): HomeUpcomingMatchesQuery.Edge =
      reader.readObject(HomeMatchEdgeReader)
}
