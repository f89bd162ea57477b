/*
 * A singleton function object that reads one MatchData.FlagWithName by calling
 * MatchData.FlagWithName.invoke on the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadFlagWithNameReader :
    Function1<onPrepareFromMediaId, MatchData.FlagWithName> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.FlagWithName =
      MatchData.FlagWithName.invoke(reader)
}
