/*
 * Turns each element of an edges list into an Edge. readObject supplies a reader scoped to that
 * element, and Edge.invoke consumes that reader to build the edge.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one list element as a nested edge object.
private object MatchListCompanionInvokeEdges : Function1<ResponseReader.ListItemReader, MatchListForGroupQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): MatchListForGroupQuery.Edge =
      reader.readObject<MatchListForGroupQuery.Edge> { reader_ ->
  MatchListForGroupQuery.Edge.invoke(reader_)
  }
}
