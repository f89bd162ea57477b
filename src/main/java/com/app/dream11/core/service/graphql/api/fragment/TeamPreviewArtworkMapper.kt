/*
 * Implements onPlayFromMediaId by handing the reader straight to
 * GUserTeam.TeamPreviewArtwork.invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TeamPreviewArtworkMapper : onPlayFromMediaId<GUserTeam.TeamPreviewArtwork> {
  public override fun map(responseReader: onPrepareFromMediaId): GUserTeam.TeamPreviewArtwork =
      GUserTeam.TeamPreviewArtwork.invoke(responseReader)
}
