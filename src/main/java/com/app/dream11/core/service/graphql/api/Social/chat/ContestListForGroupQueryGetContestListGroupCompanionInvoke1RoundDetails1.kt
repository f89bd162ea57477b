/*
 * Singleton Function1 that reads a RoundDetails by passing the reader to RoundDetails.invoke, the
 * same factory the RoundDetails mapper class uses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryGetContestListGroupCompanionInvoke1RoundDetails1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.RoundDetails> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.RoundDetails
      = ContestListForGroupQuery.RoundDetails.invoke(reader)
}
