/*
 * Wraps GetMatchListForGroup.invoke as a Function1, so it can go wherever a reader-to-object
 * function is expected; it adds no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object DataCompanionInvokeGetMatchListForGroup : Function1<ResponseReader,
    MatchListForGroupQuery.GetMatchListForGroup> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.GetMatchListForGroup =
      MatchListForGroupQuery.GetMatchListForGroup.invoke(reader)
}
