/*
 * A singleton function object that reads a MatchData.MyNetworkInfo through
 * MatchData.MyNetworkInfo.invoke, returned under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataMyNetworkInfoReader :
    Function1<onPrepareFromMediaId, MatchData.MyNetworkInfo?> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.MyNetworkInfo? =
      MatchData.MyNetworkInfo.invoke(reader)
}
