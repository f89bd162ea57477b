/*
 * Function object that reads a GRecentCommonMatch.OppTeamSummary by passing the reader to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object OppTeamSummaryReader : Function1<onPrepareFromMediaId, GRecentCommonMatch.OppTeamSummary> {
  override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch.OppTeamSummary = GRecentCommonMatch.OppTeamSummary.invoke(reader)
}
