/*
 * Builds a MatchData.Artwork from the given onPrepareFromMediaId reader by handing the reader to
 * MatchData.Artwork.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ArtworkMapper : onPlayFromMediaId<MatchData.Artwork> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.Artwork =
      MatchData.Artwork.invoke(responseReader)
}
