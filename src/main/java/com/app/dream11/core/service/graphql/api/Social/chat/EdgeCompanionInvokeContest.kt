/*
 * Stateless function object that turns a response reader into a Contest by passing the reader to
 * Contest.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object EdgeCompanionInvokeContest : Function1<ResponseReader, MatchListForGroupQuery.Contest> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.Contest =
      MatchListForGroupQuery.Contest.invoke(reader)
}
