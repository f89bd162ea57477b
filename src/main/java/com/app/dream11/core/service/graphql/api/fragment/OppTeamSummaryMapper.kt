/*
 * Builds a GRecentCommonMatch.OppTeamSummary from an onPrepareFromMediaId reader by handing it to
 * that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class OppTeamSummaryMapper : onPlayFromMediaId<GRecentCommonMatch.OppTeamSummary> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.OppTeamSummary =
      GRecentCommonMatch.OppTeamSummary.invoke(responseReader)
}
