/*
 * Maps a response reader to a ProfileQuery.CountOfFollowers through its invoke factory, returned
 * typed as Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CountOfFollowersMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CountOfFollowers.invoke(responseReader)
}
