/*
 * Singleton Function1 that reads a SquadSecond by passing the reader to SquadSecond.invoke, the
 * factory the SquadSecond mapper class also uses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryRoundDetailsCompanionInvoke1SquadSecond1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.SquadSecond> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.SquadSecond =
      ContestListForGroupQuery.SquadSecond.invoke(reader)
}
