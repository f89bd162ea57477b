/*
 * Lets response parsing build a GetMatchListForGroup through the ResponseFieldMapper interface,
 * and map returns whatever GetMatchListForGroup.invoke builds from that same reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMatchListForGroupCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.GetMatchListForGroup> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(responseReader)
}
