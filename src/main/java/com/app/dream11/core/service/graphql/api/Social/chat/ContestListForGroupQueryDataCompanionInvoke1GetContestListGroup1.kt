/*
 * Singleton Function1 that turns a reader into a GetContestListGroup by delegating to
 * GetContestListGroup.invoke; being an object, every use shares one stateless instance.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryDataCompanionInvoke1GetContestListGroup1 :
    Function1<onPrepareFromMediaId, ContestListForGroupQuery.GetContestListGroup> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestListForGroupQuery.GetContestListGroup =
      ContestListForGroupQuery.GetContestListGroup.invoke(reader)
}
