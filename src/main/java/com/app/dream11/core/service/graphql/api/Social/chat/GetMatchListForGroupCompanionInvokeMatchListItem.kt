/*
 * Stateless reader-to-MatchList function that passes the reader straight to MatchList.invoke,
 * without first opening a list element as the list variant does.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object GetMatchListForGroupCompanionInvokeMatchListItem : Function1<ResponseReader,
    MatchListForGroupQuery.MatchList> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.MatchList =
      MatchListForGroupQuery.MatchList.invoke(reader)
}
