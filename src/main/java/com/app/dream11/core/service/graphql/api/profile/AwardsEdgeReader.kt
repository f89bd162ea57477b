/*
 * Builds a MiniProfileQuery.Edge by handing the given onPrepareFromMediaId reader straight to the
 * Edge constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object AwardsEdgeReader : Function1<onPrepareFromMediaId, MiniProfileQuery.Edge> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.Edge =
      MiniProfileQuery.Edge(reader)
}
