/*
 * Adapts PageInfo.invoke to the ResponseFieldMapper interface, and map forwards the reader
 * unchanged and returns the PageInfo that invoke builds from it.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfoCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.PageInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(responseReader)
}
