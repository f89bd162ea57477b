/*
 * Singleton Function1 that builds an Edge from a reader via Edge.invoke; Edges1 hands this object
 * to the list-item reader's Instrument.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryGetContestListGroupCompanionInvoke1Edges11 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.Edge> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.Edge =
      ContestListForGroupQuery.Edge.invoke(reader)
}
