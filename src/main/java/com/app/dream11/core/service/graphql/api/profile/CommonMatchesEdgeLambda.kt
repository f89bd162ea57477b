/*
 * Builds one ProfileQuery.Edge from the reader; CommonMatchesEdgeFieldLambda passes this object to
 * Instrument for each list item.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

internal object CommonMatchesEdgeLambda : Function1<onPrepareFromMediaId, ProfileQuery.Edge> {
  override operator fun invoke(reader: onPrepareFromMediaId): ProfileQuery.Edge = ProfileQuery.Edge.invoke(reader)
}
