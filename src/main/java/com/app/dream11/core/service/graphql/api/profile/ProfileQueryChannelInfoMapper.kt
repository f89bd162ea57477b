package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Builds a ProfileQuery.ChannelInfo from the reader, returned as Any to fit the interface.
 */
class ProfileQueryChannelInfoMapper : onPlayFromMediaId<Any> {
  override fun map(responseReader: onPrepareFromMediaId): Any = ProfileQuery.ChannelInfo.invoke(responseReader)
}
