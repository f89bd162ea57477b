/*
 * ResponseFieldMapper for Edge values; map forwards the reader to Edge.invoke, so all of the field
 * reading for an edge happens there.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Edge> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Edge =
      MatchListForGroupQuery.Edge.invoke(responseReader)
}
