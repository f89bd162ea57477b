/*
 * Maps a response reader to a ProfileQuery.CommonStat through its invoke factory, returned typed
 * as Any.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CommonStatMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CommonStat.invoke(responseReader)
}
