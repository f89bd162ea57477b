package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads one item of the edge list as an Edge object.
internal object CommonMatchesEdgeFieldLambda : Function1<onPrepareFromMediaId.invoke, ProfileQuery.Edge> {
  /**
   * Each list item is handed to CommonMatchesEdgeLambda through the item reader's Instrument call.
   */
  override operator fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.Edge = reader.Instrument(CommonMatchesEdgeLambda)
}
