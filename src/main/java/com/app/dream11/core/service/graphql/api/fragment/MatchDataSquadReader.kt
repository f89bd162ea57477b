/*
 * A singleton function object that reads one MatchData.Squad by calling MatchData.Squad.invoke on
 * the reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadReader : Function1<onPrepareFromMediaId, MatchData.Squad> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.Squad =
      MatchData.Squad.invoke(reader)
}
