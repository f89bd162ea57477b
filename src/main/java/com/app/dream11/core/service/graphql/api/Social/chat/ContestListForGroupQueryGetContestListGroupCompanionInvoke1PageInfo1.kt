/*
 * Singleton Function1 that reads a PageInfo by passing the reader to PageInfo.invoke, the factory
 * the PageInfo mapper class also calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryGetContestListGroupCompanionInvoke1PageInfo1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.PageInfo> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.PageInfo =
      ContestListForGroupQuery.PageInfo.invoke(reader)
}
