package com.app.dream11.core.service.graphql.api.Social.chat

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Exposes the MatchList companion factory through the ResponseFieldMapper interface.
 */
class MatchListCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.MatchList> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(responseReader)
}
