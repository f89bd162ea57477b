/*
 * Stateless Function1 that reads an InviterInfo from the given response reader by forwarding the
 * reader unchanged to InviterInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object EdgeCompanionInvokeInviterInfo : Function1<ResponseReader, MatchListForGroupQuery.InviterInfo> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.invoke(reader)
}
