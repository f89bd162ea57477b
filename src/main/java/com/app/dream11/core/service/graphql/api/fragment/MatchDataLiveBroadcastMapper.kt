/*
 * Builds a MatchData.LiveBroadcast from the response reader by handing it to
 * MatchData.LiveBroadcast.invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataLiveBroadcastMapper : onPlayFromMediaId<MatchData.LiveBroadcast> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.LiveBroadcast =
      MatchData.LiveBroadcast.invoke(responseReader)
}
