/*
 * Builds one ProfileQuery.AwardEdge from the reader; BadgesAwardEdgeFieldLambda passes this object
 * to Instrument for each list item.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object BadgesAwardEdgeLambda : Function1<onPrepareFromMediaId, ProfileQuery.AwardEdge> {
  override operator fun invoke(reader: onPrepareFromMediaId): ProfileQuery.AwardEdge = ProfileQuery.AwardEdge.invoke(reader)
}
