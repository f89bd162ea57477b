/*
 * Mapper that builds a SquadFirst from the response reader through SquadFirst.invoke; it keeps no
 * state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQuerySquadFirstCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.SquadFirst> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.SquadFirst.invoke(responseReader)
}
