/*
 * Function object that reads a GRecentCommonMatch.BestUserTeam by handing the onPrepareFromMediaId
 * reader to that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object YouTeamSummaryBestUserTeamReader : Function1<onPrepareFromMediaId, GRecentCommonMatch.BestUserTeam> {
  override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch.BestUserTeam = GRecentCommonMatch.BestUserTeam.invoke(reader)
}
