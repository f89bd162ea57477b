/*
 * Singleton Function1 that reads a Contest from the given reader by calling Contest.invoke, the
 * same factory the Contest mapper class uses.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryEdgeCompanionInvoke1Contest1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.Contest> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.Contest =
      ContestListForGroupQuery.Contest.invoke(reader)
}
