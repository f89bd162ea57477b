/*
 * Adapts onPlayFromMediaId's map call to Squad2's companion factory, which builds one Squad2 from
 * a response reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Squad2Mapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Squad2> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad2 {
    return ShmeUpcomingMatchesQuery.Squad2.invoke(responseReader)
  }
}
