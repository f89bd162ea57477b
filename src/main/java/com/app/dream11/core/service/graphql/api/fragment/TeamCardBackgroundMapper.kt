/*
 * Implements onPlayFromMediaId by handing the reader straight to
 * GUserTeam.TeamCardBackground.invoke, adding no logic of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class TeamCardBackgroundMapper : onPlayFromMediaId<GUserTeam.TeamCardBackground> {
  public override fun map(responseReader: onPrepareFromMediaId): GUserTeam.TeamCardBackground =
      GUserTeam.TeamCardBackground.invoke(responseReader)
}
