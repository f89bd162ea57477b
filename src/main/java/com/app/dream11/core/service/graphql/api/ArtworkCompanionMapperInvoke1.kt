/*
 * Adapts ShmeUpcomingMatchesQuery.Artwork.invoke to onPlayFromMediaId, so map passes its reader
 * straight through and returns the Artwork built.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ArtworkCompanionMapperInvoke1 : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Artwork> {
  public override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Artwork =
      ShmeUpcomingMatchesQuery.Artwork.invoke(responseReader)
}
