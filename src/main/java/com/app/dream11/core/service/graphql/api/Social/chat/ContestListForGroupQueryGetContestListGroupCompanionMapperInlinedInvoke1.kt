/*
 * Mapper that builds a GetContestListGroup from the response reader via
 * GetContestListGroup.invoke, the factory the GetContestListGroup1 function object also calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryGetContestListGroupCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.GetContestListGroup> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.GetContestListGroup.invoke(responseReader)
}
