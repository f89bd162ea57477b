/*
 * Builds a MatchData.FlagWithName from the response reader by handing it to
 * MatchData.FlagWithName.invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataFlagWithNameMapper : onPlayFromMediaId<MatchData.FlagWithName> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(responseReader)
}
