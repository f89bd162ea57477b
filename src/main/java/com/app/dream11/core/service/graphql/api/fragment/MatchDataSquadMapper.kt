/*
 * Builds a MatchData.Squad from the response reader by handing it to MatchData.Squad.invoke, with
 * no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataSquadMapper : onPlayFromMediaId<MatchData.Squad> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.Squad =
      MatchData.Squad.invoke(responseReader)
}
