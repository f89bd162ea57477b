package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless, so one instance can serve every read; parsing is done by Squad.invoke.
 */
class GUserTeamSquadMapper : onPlayFromMediaId<GUserTeam.Squad> {
  public override fun map(responseReader: onPrepareFromMediaId): GUserTeam.Squad =
      GUserTeam.Squad.invoke(responseReader)
}
