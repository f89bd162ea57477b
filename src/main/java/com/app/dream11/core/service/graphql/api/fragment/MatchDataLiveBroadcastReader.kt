/*
 * A singleton function object that reads a MatchData.LiveBroadcast through
 * MatchData.LiveBroadcast.invoke, returned under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataLiveBroadcastReader :
    Function1<onPrepareFromMediaId, MatchData.LiveBroadcast?> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.LiveBroadcast? =
      MatchData.LiveBroadcast.invoke(reader)
}
