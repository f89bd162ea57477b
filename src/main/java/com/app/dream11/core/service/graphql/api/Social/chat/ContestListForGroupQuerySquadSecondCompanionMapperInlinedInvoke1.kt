/*
 * Mapper that builds a SquadSecond from the response reader through SquadSecond.invoke, the same
 * factory the SquadSecond1 function object calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQuerySquadSecondCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.SquadSecond> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.SquadSecond.invoke(responseReader)
}
