/*
 * Builds a MatchData.Flag from the response reader by handing it to MatchData.Flag.invoke, with no
 * other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataFlagMapper : onPlayFromMediaId<MatchData.Flag> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.Flag =
      MatchData.Flag.invoke(responseReader)
}
