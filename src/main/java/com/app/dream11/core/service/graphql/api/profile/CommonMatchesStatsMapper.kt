/*
 * Maps a response reader to a ProfileQuery.CommonMatchesStats through its invoke factory, returned
 * typed as Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CommonMatchesStatsMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CommonMatchesStats.invoke(responseReader)
}
