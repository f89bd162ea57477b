/*
 * ResponseFieldMapper for MatchList, and map gives the reader to MatchList.invoke, the same call
 * that the list element readers make for each element.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchListCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.MatchList> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(responseReader)
}
