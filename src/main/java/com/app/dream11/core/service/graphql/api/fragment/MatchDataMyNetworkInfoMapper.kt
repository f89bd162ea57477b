/*
 * Builds a MatchData.MyNetworkInfo from the response reader by handing it to
 * MatchData.MyNetworkInfo.invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataMyNetworkInfoMapper : onPlayFromMediaId<MatchData.MyNetworkInfo> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.MyNetworkInfo =
      MatchData.MyNetworkInfo.invoke(responseReader)
}
