/*
 * A singleton function object that reads a MatchData.Tour through MatchData.Tour.invoke, returned
 * under a nullable type.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

internal object MatchDataTourReader : Function1<onPrepareFromMediaId, MatchData.Tour?> {
  public override fun invoke(reader: onPrepareFromMediaId): MatchData.Tour? =
      MatchData.Tour.invoke(reader)
}
