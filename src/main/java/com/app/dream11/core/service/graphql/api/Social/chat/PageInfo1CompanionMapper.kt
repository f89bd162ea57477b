/*
 * Adapts PageInfo1.invoke to the ResponseFieldMapper interface, and map forwards the reader
 * unchanged and returns the PageInfo1 that invoke builds from it.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfo1CompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo1> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(responseReader)
}
