/*
 * Adapts onPlayFromMediaId's map call to Squad1's companion factory, which builds one Squad1 from
 * a response reader.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class Squad1Mapper : onPlayFromMediaId<ShmeUpcomingMatchesQuery.Squad1> {
  override fun map(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.Squad1 {
    return ShmeUpcomingMatchesQuery.Squad1.invoke(responseReader)
  }
}
