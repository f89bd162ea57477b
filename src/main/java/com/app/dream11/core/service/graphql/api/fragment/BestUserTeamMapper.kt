/*
 * Builds a GRecentCommonMatch.BestUserTeam from an onPrepareFromMediaId reader by handing the
 * reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class BestUserTeamMapper : onPlayFromMediaId<GRecentCommonMatch.BestUserTeam> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.BestUserTeam = GRecentCommonMatch.BestUserTeam.invoke(responseReader)
}
