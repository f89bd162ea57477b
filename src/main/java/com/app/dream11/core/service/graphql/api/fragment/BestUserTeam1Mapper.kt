/*
 * Builds a GRecentCommonMatch.BestUserTeam1 from an onPrepareFromMediaId reader by handing the
 * reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class BestUserTeam1Mapper : onPlayFromMediaId<GRecentCommonMatch.BestUserTeam1> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.BestUserTeam1 = GRecentCommonMatch.BestUserTeam1.invoke(responseReader)
}
