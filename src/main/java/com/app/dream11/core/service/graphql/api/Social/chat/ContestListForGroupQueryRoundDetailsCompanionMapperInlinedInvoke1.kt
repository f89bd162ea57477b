/*
 * Mapper that builds a RoundDetails from the response reader via RoundDetails.invoke, the same
 * factory the RoundDetails1 function object calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryRoundDetailsCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.RoundDetails> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.RoundDetails.invoke(responseReader)
}
