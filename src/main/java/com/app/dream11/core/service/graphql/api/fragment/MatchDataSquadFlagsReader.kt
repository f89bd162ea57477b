/*
 * Reads one MatchData.Flag list element by passing the item reader's Instrument call a block that
 * applies MatchDataSquadFlagReader, returning its result.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadFlagsReader : Function1<onPrepareFromMediaId.invoke, MatchData.Flag>
    {
  public override fun invoke(reader: onPrepareFromMediaId.invoke): MatchData.Flag =
      reader.Instrument<MatchData.Flag> {
    MatchDataSquadFlagReader.invoke(it)
      }
}
