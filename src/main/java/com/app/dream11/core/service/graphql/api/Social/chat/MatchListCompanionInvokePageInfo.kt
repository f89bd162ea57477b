/*
 * Reads a PageInfo, which is a separate type from PageInfo1, from the given reader by passing it
 * to PageInfo.invoke, and keeps no state.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object MatchListCompanionInvokePageInfo : Function1<ResponseReader, MatchListForGroupQuery.PageInfo> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo =
      MatchListForGroupQuery.PageInfo.invoke(reader)
}
