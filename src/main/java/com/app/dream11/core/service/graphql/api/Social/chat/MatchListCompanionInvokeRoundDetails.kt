/*
 * Stateless function that builds RoundDetails from a response reader by forwarding the reader
 * unchanged to RoundDetails.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader

private object MatchListCompanionInvokeRoundDetails : Function1<ResponseReader, MatchListForGroupQuery.RoundDetails> {
  override fun invoke(reader: ResponseReader): MatchListForGroupQuery.RoundDetails =
      MatchListForGroupQuery.RoundDetails.invoke(reader)
}
