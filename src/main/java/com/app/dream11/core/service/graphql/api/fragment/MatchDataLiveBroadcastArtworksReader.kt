/*
 * Reads one list element by passing the item reader's Instrument call a block that applies
 * MatchDataLiveBroadcastArtworkReader, and returns the resulting MatchData.Artwork.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataLiveBroadcastArtworksReader :
    Function1<onPrepareFromMediaId.invoke, MatchData.Artwork> {
  public override fun invoke(reader: onPrepareFromMediaId.invoke): MatchData.Artwork =
      reader.Instrument<MatchData.Artwork> {
    MatchDataLiveBroadcastArtworkReader.invoke(it)
      }
}
