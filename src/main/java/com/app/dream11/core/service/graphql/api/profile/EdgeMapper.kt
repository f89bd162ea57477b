/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.Edge by passing the response reader to the
 * Edge constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class EdgeMapper : onPlayFromMediaId<MiniProfileQuery.Edge> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.Edge =
      MiniProfileQuery.Edge(responseReader)
}
