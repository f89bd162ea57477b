/*
 * Singleton Function1 that reads an InviterInfo by passing the reader to InviterInfo.invoke, the
 * same factory the InviterInfo mapper class calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryEdgeCompanionInvoke1InviterInfo1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.InviterInfo> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.InviterInfo =
      ContestListForGroupQuery.InviterInfo.invoke(reader)
}
