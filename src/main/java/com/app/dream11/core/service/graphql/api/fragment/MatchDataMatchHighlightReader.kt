/*
 * A singleton function object that reads a MatchData.MatchHighlight through
 * MatchData.MatchHighlight.invoke, returned under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataMatchHighlightReader :
    Function1<onPrepareFromMediaId, MatchData.MatchHighlight?> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.MatchHighlight? =
      MatchData.MatchHighlight.invoke(reader)
}
