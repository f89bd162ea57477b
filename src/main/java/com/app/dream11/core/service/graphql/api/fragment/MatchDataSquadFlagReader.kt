/*
 * A singleton function object that reads one MatchData.Flag by calling MatchData.Flag.invoke on
 * the reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadFlagReader : Function1<onPrepareFromMediaId, MatchData.Flag> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.Flag =
      MatchData.Flag.invoke(reader)
}
