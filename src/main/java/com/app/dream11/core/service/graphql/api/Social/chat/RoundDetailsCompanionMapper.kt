/*
 * ResponseFieldMapper adapter for RoundDetails, and map hands its reader directly to
 * RoundDetails.invoke, which does all the reading, and returns the result.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoundDetailsCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.RoundDetails> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(responseReader)
}
