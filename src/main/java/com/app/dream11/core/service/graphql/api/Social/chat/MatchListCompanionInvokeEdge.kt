/*
 * Stateless Function1 that builds an Edge from the response reader it is given by calling
 * Edge.invoke with that reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object MatchListCompanionInvokeEdge : Function1<ResponseReader, MatchListForGroupQuery.Edge> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.invoke(reader)
}
