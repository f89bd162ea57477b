/*
 * Builds a GRecentCommonMatch.YouTeamSummary from an onPrepareFromMediaId reader by handing it to
 * that type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class YouTeamSummaryMapper : onPlayFromMediaId<GRecentCommonMatch.YouTeamSummary> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.YouTeamSummary =
      GRecentCommonMatch.YouTeamSummary.invoke(responseReader)
}
