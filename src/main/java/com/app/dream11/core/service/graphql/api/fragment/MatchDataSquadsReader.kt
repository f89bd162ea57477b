/*
 * Reads one MatchData.Squad list element by passing the item reader's Instrument call a block that
 * applies MatchDataSquadReader, returning that squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataSquadsReader : Function1<onPrepareFromMediaId.invoke, MatchData.Squad> {
  public override fun invoke(reader: onPrepareFromMediaId.invoke): MatchData.Squad =
      reader.Instrument<MatchData.Squad> {
    MatchDataSquadReader.invoke(it)
      }
}
