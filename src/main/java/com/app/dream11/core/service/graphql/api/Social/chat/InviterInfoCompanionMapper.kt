/*
 * ResponseFieldMapper adapter for InviterInfo, and map passes its reader straight to
 * InviterInfo.invoke, which does all the reading, then returns the built object.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InviterInfoCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.InviterInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(responseReader)
}
