/*
 * Singleton Function1 that reads a SquadFirst by passing the reader to SquadFirst.invoke, the
 * factory the SquadFirst mapper class also uses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryRoundDetailsCompanionInvoke1SquadFirst1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.SquadFirst> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.SquadFirst =
      ContestListForGroupQuery.SquadFirst.invoke(reader)
}
