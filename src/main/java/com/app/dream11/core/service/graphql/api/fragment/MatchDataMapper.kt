/*
 * Builds a whole MatchData from the response reader by handing it to MatchData.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataMapper : onPlayFromMediaId<MatchData> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData = MatchData.invoke(responseReader)
}
