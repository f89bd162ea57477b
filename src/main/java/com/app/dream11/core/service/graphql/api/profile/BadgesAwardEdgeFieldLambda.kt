package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

// Reads one item of the award edge list as an AwardEdge object.
internal object BadgesAwardEdgeFieldLambda : Function1<onPrepareFromMediaId.invoke, ProfileQuery.AwardEdge> {
  /**
   * Each list item is handed to BadgesAwardEdgeLambda through the item reader's Instrument call.
   */
  override operator fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.AwardEdge = reader.Instrument(BadgesAwardEdgeLambda)
}
