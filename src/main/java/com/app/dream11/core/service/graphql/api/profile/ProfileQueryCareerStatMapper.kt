package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Builds a ProfileQuery.CareerStat from the reader, returned as Any to fit the interface.
 */
class ProfileQueryCareerStatMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.CareerStat.invoke(responseReader)
}
