/*
 * Function object that reads a GRecentCommonMatch.YouTeamSummary by passing the reader to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object YouTeamSummaryReader : Function1<onPrepareFromMediaId, GRecentCommonMatch.YouTeamSummary> {
  override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch.YouTeamSummary = GRecentCommonMatch.YouTeamSummary.invoke(reader)
}
