/*
 * Reads a PageInfo1 from the given response reader by handing it to PageInfo1.invoke, and keeps no
 * state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object GetMatchListForGroupCompanionInvokePageInfo : Function1<ResponseReader, MatchListForGroupQuery.PageInfo1> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.PageInfo1 =
      MatchListForGroupQuery.PageInfo1.invoke(reader)
}
