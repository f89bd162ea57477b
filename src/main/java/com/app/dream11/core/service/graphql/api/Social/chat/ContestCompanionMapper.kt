/*
 * Adapts Contest parsing to Apollo's ResponseFieldMapper interface, so a caller holding a response
 * reader can build a Contest by calling map.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ContestCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.Contest> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(responseReader)
}
