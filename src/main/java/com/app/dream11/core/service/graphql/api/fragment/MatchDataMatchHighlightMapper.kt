/*
 * Builds a MatchData.MatchHighlight from the response reader by handing it to
 * MatchData.MatchHighlight.invoke, with no other logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MatchDataMatchHighlightMapper : onPlayFromMediaId<MatchData.MatchHighlight> {
  public override fun map(responseReader: onPrepareFromMediaId): MatchData.MatchHighlight =
      MatchData.MatchHighlight.invoke(responseReader)
}
