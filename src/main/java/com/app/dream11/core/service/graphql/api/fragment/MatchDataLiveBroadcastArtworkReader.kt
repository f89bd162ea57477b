/*
 * A singleton function object that reads one MatchData.Artwork by calling MatchData.Artwork.invoke
 * on the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataLiveBroadcastArtworkReader :
    Function1<onPrepareFromMediaId, MatchData.Artwork> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.Artwork =
      MatchData.Artwork.invoke(reader)
}
