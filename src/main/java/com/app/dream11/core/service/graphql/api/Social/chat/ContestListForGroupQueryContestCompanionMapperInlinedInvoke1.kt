/*
 * Maps a response reader to a ContestListForGroupQuery.Contest by passing it to Contest.invoke,
 * offering that factory through the onPlayFromMediaId map method.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryContestCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.Contest> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.Contest.invoke(responseReader)
}
