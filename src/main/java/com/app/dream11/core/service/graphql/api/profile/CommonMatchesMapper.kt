/*
 * Maps a response reader to a ProfileQuery.CommonMatches through its invoke factory, returned
 * typed as Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CommonMatchesMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CommonMatches.invoke(responseReader)
}
