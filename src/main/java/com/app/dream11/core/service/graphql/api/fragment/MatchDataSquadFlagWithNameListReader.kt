/*
 * Reads one MatchData.FlagWithName list element by passing the item reader's Instrument call a
 * block that applies MatchDataSquadFlagWithNameReader, then returns the resulting object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadFlagWithNameListReader :
    Function1<onPrepareFromMediaId.invoke, MatchData.FlagWithName> {
  public override fun invoke(reader: onPrepareFromMediaId.invoke): MatchData.FlagWithName =
      reader.Instrument<MatchData.FlagWithName> {
    MatchDataSquadFlagWithNameReader.invoke(it)
      }
}
