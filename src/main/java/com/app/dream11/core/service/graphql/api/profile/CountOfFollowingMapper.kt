/*
 * Maps a response reader to a ProfileQuery.CountOfFollowing through its invoke factory, returned
 * typed as Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CountOfFollowingMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CountOfFollowing.invoke(responseReader)
}
