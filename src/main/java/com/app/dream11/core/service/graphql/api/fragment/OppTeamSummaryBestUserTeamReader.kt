/*
 * Function object that reads a GRecentCommonMatch.BestUserTeam1 by handing the
 * onPrepareFromMediaId reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object OppTeamSummaryBestUserTeamReader : Function1<onPrepareFromMediaId, GRecentCommonMatch.BestUserTeam1> {
  override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch.BestUserTeam1 = GRecentCommonMatch.BestUserTeam1.invoke(reader)
}
